/*
 * A 16-bit index store backed by a GL buffer object, which must be bound before drawing and
 * disposed when done.
 */
package unnamed;

import java.nio.ShortBuffer;

/**
 * 16-bit indices kept in a GL buffer object.
 */
public interface IndexBuffer {
    int getNumIndices();

    int getNumMaxIndices();

    void setIndices(short[] indices, int offset, int count);

    ShortBuffer getBuffer();

    void bind();

    void unbind();

    void invalidate();

    void dispose();
}
