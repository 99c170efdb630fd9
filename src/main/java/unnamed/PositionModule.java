/*
 * Holds the SpriteBatch and the BatchWrapper that the position part of the wrapper works on.
 */
package unnamed;

/**
 * The position part of a BatchWrapper, working on its SpriteBatch.
 */
public class PositionModule {
    public final SpriteBatch batch;
    public final BatchWrapper wrapper;

    public PositionModule(SpriteBatch batch, BatchWrapper wrapper) {
        this.batch = batch;
        this.wrapper = wrapper;
    }
}
