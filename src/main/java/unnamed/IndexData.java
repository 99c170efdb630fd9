/*
 * A 16-bit index store for drawing, with the same bind, unbind, invalidate and dispose lifecycle
 * as IndexBuffer.
 */
package unnamed;

import java.nio.ShortBuffer;

/**
 * 16-bit indices for drawing.
 */
public interface IndexData {
    int getNumIndices();

    int getMaxIndices();

    void setIndices(short[] indices, int offset, int count);

    ShortBuffer getBuffer();

    void bind();

    void unbind();

    void invalidate();

    void dispose();
}
