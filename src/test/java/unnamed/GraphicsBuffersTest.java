/*
 * Checks the index buffers against a recording GL that TestGL installs in a headless setup. Each
 * assertion reads the arguments of recorded calls such as glBufferData, glBufferSubData and
 * glDeleteBuffer. It also reads the allocation counter of BufferUtils.
 */
package unnamed;

import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.GdxRuntimeException;
import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.List;

import static org.junit.Assert.*;

public class GraphicsBuffersTest {
    @BeforeClass
    public static void start() {
        TestGL.headless();
    }

    @Test
    public void indexBufferObjectUploadsDirtyIndicesOnBind() {
        TestGL gl = TestGL.install();
        IndexBufferObject indices = new IndexBufferObject(true, 6);
        // Six shorts take 12 bytes, so the first glBufferData call gets size 12 as its second
        // argument.
        assertEquals(12, gl.calls("glBufferData").get(0).args[1]);

        // Copying 3 indices from offset 1 gives 5, 6, 7. Nothing is uploaded until bind. Two binds
        // upload only once, 6 bytes starting with 5, so a clean buffer is not sent again.
        indices.setIndices(new short[] {9, 5, 6, 7}, 1, 3);
        assertTrue(gl.calls("glBufferSubData").isEmpty());
        indices.bind();
        indices.bind();
        List<TestGL.Call> uploads = gl.calls("glBufferSubData");
        assertEquals(1, uploads.size());
        assertEquals(6, uploads.get(0).args[2]);
        assertEquals(5, ((ByteBuffer) uploads.get(0).args[3]).getShort(0));

        // The buffer is now bound, so setIndices uploads at once, here 2 indices in 4 bytes. A
        // write through getBuffer then makes the next bind upload a third time.
        indices.setIndices(new short[] {1, 2}, 0, 2);
        assertEquals(4, gl.calls("glBufferSubData").get(1).args[2]);
        indices.getBuffer().put(0, (short) 3);
        indices.bind();
        assertEquals(3, gl.calls("glBufferSubData").size());

        // Dispose deletes the current handle and bind then throws. Invalidate makes a new handle,
        // and the next bind sends the contents again.
        int handle = indices.bufferHandle;
        indices.dispose();
        assertEquals(handle, gl.calls("glDeleteBuffer").get(0).args[0]);
        assertThrows(GdxRuntimeException.class, indices::bind);
        indices.invalidate();
        assertNotEquals(handle, indices.bufferHandle);
        indices.bind();
        assertEquals(4, gl.calls("glBufferSubData").size());
    }

    @Test
    public void shortIndexBufferCountsItsIndicesAndFreesItsMemory() {
        ShortIndexBuffer empty = new ShortIndexBuffer(0);
        assertEquals(0, empty.getMaxIndices() + empty.getNumIndices());

        // Allocation is measured as a change in the global counter. Six shorts add 12 bytes, and
        // dispose returns exactly that amount.
        int allocated = BufferUtils.getAllocatedBytesUnsafe();
        ShortIndexBuffer indices = new ShortIndexBuffer(6);
        assertEquals(allocated + 12, BufferUtils.getAllocatedBytesUnsafe());
        assertEquals(6, indices.getMaxIndices());
        // Takes source indices 2 to 5, so 4 indices fill 8 bytes of the byte buffer and the first
        // value is 2.
        indices.setIndices(new short[] {0, 1, 2, 2, 3, 0}, 2, 4);
        assertEquals(4, indices.getNumIndices());
        assertEquals(8, indices.byteBuffer.limit());
        assertEquals(2, indices.getBuffer().get(0));
        indices.dispose();
        assertEquals(allocated, BufferUtils.getAllocatedBytesUnsafe());
    }
}
