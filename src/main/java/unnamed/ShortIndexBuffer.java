/*
 * Holds 16-bit indices in a native byte buffer viewed as shorts; bind, unbind and invalidate do
 * nothing here.
 */
package unnamed;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class ShortIndexBuffer implements IndexData {

    public final ShortBuffer shortBuffer;
    public final ByteBuffer byteBuffer;
    public final boolean empty;

    public ShortIndexBuffer (int numIndices) {
        empty = numIndices == 0;
        if (empty) numIndices = 1; // allocate room for at least one index
        // Two bytes per index; a zero request still allocates one slot, while the empty flag makes
        // the count getters report 0.
        byteBuffer = BufferUtils.newUnsafeByteBuffer(numIndices * 2);

        shortBuffer = byteBuffer.asShortBuffer();
        // Flipping sets each limit to zero, so the buffer holds no indices until setIndices runs.
        shortBuffer.flip();
        byteBuffer.flip();
    }

    @Override
    public int getNumIndices () {
        return empty?0:shortBuffer.limit();
    }

    @Override
    public int getMaxIndices () {
        return empty?0:shortBuffer.capacity();
    }

    @Override
    public void setIndices (short[] indices, int offset, int count) {
        shortBuffer.clear();
        shortBuffer.put(indices, offset, count);
        shortBuffer.flip();
        byteBuffer.position(0);
        // count << 1 is the byte length, e.g. 6 indices give a byte limit of 12, which keeps the
        // byte view in step with the short view.
        byteBuffer.limit(count << 1);
    }

    @Override
    public void dispose () {
        BufferUtils.disposeUnsafeByteBuffer(byteBuffer);
    }

    /** @return the underlying short buffer */
    @Override
    public ShortBuffer getBuffer () {
        return shortBuffer;
    }

    @Override
    public void bind () {
    }

    @Override
    public void unbind () {
    }

    @Override
    public void invalidate () {
    }
}
