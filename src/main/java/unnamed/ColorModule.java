/*
 * Holds a SpriteBatch and the wrapper around it so that colour work can reach both.
 */
package unnamed;

/**
 * The color part of a BatchWrapper, working on its SpriteBatch.
 */
public class ColorModule {
    public final SpriteBatch batch;
    public final BatchWrapper wrapper;

    public ColorModule(SpriteBatch batch, BatchWrapper wrapper) {
        this.batch = batch;
        this.wrapper = wrapper;
    }
}
