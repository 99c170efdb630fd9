/*
 * Holds the SpriteBatch and the BatchWrapper that the region part of the wrapper works on.
 */
package unnamed;

/**
 * The region part of a BatchWrapper, working on its SpriteBatch.
 */
public class RegionModule {
    public final SpriteBatch batch;
    public final BatchWrapper wrapper;

    public RegionModule(SpriteBatch batch, BatchWrapper wrapper) {
        this.batch = batch;
        this.wrapper = wrapper;
    }
}
