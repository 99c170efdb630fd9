/*
 * Pairs a BatchWrapper with its SpriteBatch; the two subclasses differ only in which batch type
 * their constructor accepts.
 */
package unnamed;

/**
 * Joins a BatchWrapper to the SpriteBatch it draws with.
 */
public abstract class Renderer {
    public final SpriteBatch batch;
    public final BatchWrapper wrapper;

    protected Renderer(SpriteBatch batch, BatchWrapper wrapper) {
        this.batch = batch;
        this.wrapper = wrapper;
    }

    /** The renderer over a GroupSpriteBatch. */
    public static class ShaderRenderer extends Renderer {
        /**
         * Only a GroupSpriteBatch is accepted here, so this renderer always draws through a
         * GroupRenderer.
         */
        public ShaderRenderer(GroupSpriteBatch batch, BatchWrapper wrapper) {
            super(batch, wrapper);
        }
    }

    /** The renderer over a plain SpriteBatch. */
    public static class SimpleRenderer extends Renderer {
        public SimpleRenderer(SpriteBatch batch, BatchWrapper wrapper) {
            super(batch, wrapper);
        }
    }
}
