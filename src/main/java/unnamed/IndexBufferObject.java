/*
 * Keeps 16-bit indices in a direct client-side buffer and mirrors them into an OpenGL element
 * array buffer. setIndices and getBuffer change the client copy and set isDirty. The data reaches
 * the GPU at once if setIndices runs while the buffer is bound, or otherwise on the next bind. The
 * GL buffer is sized to full capacity at creation, so uploads only use glBufferSubData. invalidate
 * makes a fresh GL buffer and forces a re-upload, and dispose deletes it.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.GdxRuntimeException;

import static com.badlogic.gdx.graphics.GL20.GL_DYNAMIC_DRAW;
import static com.badlogic.gdx.graphics.GL20.GL_ELEMENT_ARRAY_BUFFER;
import static com.badlogic.gdx.graphics.GL20.GL_STATIC_DRAW;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class IndexBufferObject implements IndexBuffer {

    public final ShortBuffer buffer;
    public final ByteBuffer byteBuffer;
    public int bufferHandle;
    public boolean isDirty = true;
    public boolean isBound = false;
    public final int usage;

    public IndexBufferObject (boolean isStatic, int maxIndices) {
        byteBuffer = BufferUtils.newByteBuffer(maxIndices * 2);
        usage = isStatic ? GL_STATIC_DRAW : GL_DYNAMIC_DRAW;
        buffer = byteBuffer.asShortBuffer();
        ((Buffer) buffer).flip();
        ((Buffer) byteBuffer).flip();
        // usage and byteBuffer must be set before this call because the GL allocation reads both.
        // The flips above leave the limit at 0, so a new object reports zero indices.
        bufferHandle = createBufferObject();
    }

    @Override
    public int getNumIndices () {
        return buffer.limit();
    }

    @Override
    public int getNumMaxIndices () {
        return buffer.capacity();
    }

    @Override
    public void setIndices (short[] indices, int offset, int count) {
        isDirty = true;
        ((Buffer) buffer).clear();
        buffer.put(indices, offset, count);
        ((Buffer) buffer).flip();
        ((Buffer) byteBuffer).position(0);
        ((Buffer) byteBuffer).limit(count << 1);

        if (isBound) {
            Gdx.gl.glBufferSubData(GL_ELEMENT_ARRAY_BUFFER, 0, byteBuffer.limit(), byteBuffer);
            isDirty = false;
        }
    }

    @Override
    public ShortBuffer getBuffer () {
        // Callers may write through the returned buffer, so its data is treated as changed. bind
        // uploads up to the buffer's limit, so anyone writing must set that limit.
        isDirty = true;
        return buffer;
    }

    public final int createBufferObject () {
        int result = Gdx.gl.glGenBuffer();
        Gdx.gl.glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, result);
        Gdx.gl.glBufferData(GL_ELEMENT_ARRAY_BUFFER, byteBuffer.capacity(), null, usage);
        Gdx.gl.glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, 0);
        return result;
    }

    @Override
    public void bind () {
        if (bufferHandle == 0) throw new GdxRuntimeException("IndexBufferObject cannot be used after it has been disposed.");

        Gdx.gl.glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, bufferHandle);
        if (isDirty) {
            ((Buffer) byteBuffer).limit(buffer.limit() * 2);
            Gdx.gl.glBufferSubData(GL_ELEMENT_ARRAY_BUFFER, 0, byteBuffer.limit(), byteBuffer);
            isDirty = false;
        }
        isBound = true;
    }

    @Override
    public void unbind () {
        Gdx.gl.glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, 0);
        isBound = false;
    }

    @Override
    public void invalidate () {
        bufferHandle = createBufferObject();
        isDirty = true;
    }

    @Override
    public void dispose () {
        GL20 gl = Gdx.gl;
        gl.glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, 0);
        gl.glDeleteBuffer(bufferHandle);
        bufferHandle = 0;
    }
}
