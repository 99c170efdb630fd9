/*
 * Feeds synthetic Android MotionEvents to the multi-touch handler under Robolectric and inspects
 * the EventSink it fills. The sink holds per-slot arrays of pointer ids, positions, deltas,
 * pressures and pressed flags, plus a queue of events. Gdx.app is replaced by proxies so that each
 * requestRendering call can be counted. The tests cover slot assignment, move deltas, button
 * mapping, full slots, cancel, and the multitouch feature check.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import java.lang.reflect.Proxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchInputHandlerTest {
    private final MultiTouchInputHandler handler = new MultiTouchInputHandler();
    private final EventSink sink = new EventSink();
    /**
     * Counts requestRendering calls made through the fake graphics.
     */
    private int frames;

    @Before
    public void fakeGdx() {
        // Both proxies return null for every method. The two exceptions are getGraphics, which
        // returns the fake graphics, and requestRendering, which increments frames.
        Graphics graphics = (Graphics) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Graphics.class}, (p, m, a) -> {
                    if (m.getName().equals("requestRendering")) frames++;
                    return null;
                });
        Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Application.class}, (p, m, a) -> m.getName().equals("getGraphics") ? graphics : null);
    }

    /** Sends a motion event whose pointers are given as (id, x, y) triples; the acting one is at index. */
    private void send(int action, int index, int buttons, int... idXY) {
        // Every pointer takes three ints, so n is the pointer count. The acting index is shifted
        // into the action bits as MotionEvent expects. Every pointer has pressure 0.5.
        int n = idXY.length / 3;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = idXY[3 * i];
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = idXY[3 * i + 1];
            coords[i].y = idXY[3 * i + 2];
            coords[i].pressure = 0.5f;
        }
        handler.processEvent(MotionEvent.obtain(0, 0, action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                n, props, coords, 0, buttons, 1, 1, 0, 0, 0, 0), sink);
    }

    /**
     * Removes the oldest queued event and compares its type, position, slot and button as one
     * array.
     */
    private void assertEvent(int type, int x, int y, int pointer, int button) {
        EventSink.Event e = sink.events.remove(0);
        assertArrayEquals(new int[]{type, x, y, pointer, button}, new int[]{e.type, e.x, e.y, e.pointer, e.button});
    }

    @Test
    public void touchesFillSlotsQueueEventsAndRequestFrames() {
        // Ids 7 and 9 take slots 0 and 1 in the order they arrive. Each down queues a type 0
        // event, and each event requests a frame.
        send(MotionEvent.ACTION_DOWN, 0, 0, 7, 10, 20);
        send(MotionEvent.ACTION_POINTER_DOWN, 1, 0, 7, 10, 20, 9, 30, 40);
        assertEquals(2, frames);
        assertEvent(0, 10, 20, 0, 0);
        assertEvent(0, 30, 40, 1, 0);
        assertArrayEquals(new int[]{7, 9, -1}, java.util.Arrays.copyOf(sink.pointerIds, 3));
        assertTrue(sink.pointerPressed[1]);
        assertEquals(0.5f, sink.pointerPressures[1], 0);

        // One move reports every pointer with the same timestamp. The delta is measured from the
        // slot's last position. Slot 0 goes from 10,20 to 22,25, giving 12,5. Slot 1 goes from y
        // 40 to 38, giving -2.
        send(MotionEvent.ACTION_MOVE, 0, 0, 7, 22, 25, 9, 30, 38);
        assertEquals(sink.events.get(0).timestamp, sink.events.get(1).timestamp);
        assertEvent(2, 22, 25, 0, 0);
        assertEvent(2, 30, 38, 1, 0);
        assertArrayEquals(new int[]{12, 5, 22, 25}, new int[]{sink.pointerDeltaX[0], sink.pointerDeltaY[0], sink.pointerX[0], sink.pointerY[0]});
        assertEquals(-2, sink.pointerDeltaY[1]);

        // POINTER_UP queues type 1 and frees the acting slot. Its id becomes -1 and it is no
        // longer pressed. An UP for id 3, held by no slot, queues nothing and leaves slot 0 alone.
        send(MotionEvent.ACTION_POINTER_UP, 1, 0, 7, 22, 25, 9, 31, 39);
        assertEvent(1, 31, 39, 1, 0);
        assertEquals(-1, sink.pointerIds[1]);
        assertFalse(sink.pointerPressed[1]);
        send(MotionEvent.ACTION_UP, 0, 0, 3, 1, 1); // unknown id
        assertTrue(sink.events.isEmpty());
        assertEquals(7, sink.pointerIds[0]);
        send(MotionEvent.ACTION_UP, 0, 0, 7, 23, 26);
        assertEvent(1, 23, 26, 0, 0);
        assertEquals(-1, sink.pointerIds[0]);
        // Six events give six frames: rendering is requested for every event, including the UP
        // that matched no slot.
        assertEquals(6, frames);
    }

    @Test
    public void buttonsAreMappedAndUnmappedOnesQueueNoPress() {
        // The secondary button alone maps to button 1. A down with primary and secondary together
        // still takes a slot, but it queues no event and the slot is not pressed.
        send(MotionEvent.ACTION_DOWN, 0, MotionEvent.BUTTON_SECONDARY, 1, 5, 5);
        assertEvent(0, 5, 5, 0, 1);
        send(MotionEvent.ACTION_POINTER_DOWN, 1, MotionEvent.BUTTON_PRIMARY | MotionEvent.BUTTON_SECONDARY, 1, 5, 5, 2, 8, 8);
        assertTrue(sink.events.isEmpty());
        assertEquals(2, sink.pointerIds[1]);
        assertFalse(sink.pointerPressed[1]);
        // Slot 0 is pressed, so its move is a type 2 drag with button 1. Slot 1 was never pressed,
        // so it reports type 4 with button 0, and its up queues nothing.
        send(MotionEvent.ACTION_MOVE, 0, 0, 1, 6, 6, 2, 9, 9);
        assertEvent(2, 6, 6, 0, 1);
        assertEvent(4, 9, 9, 1, 0);
        send(MotionEvent.ACTION_POINTER_UP, 1, 0, 1, 6, 6, 2, 9, 9);
        assertTrue(sink.events.isEmpty());
        assertEquals(-1, sink.pointerIds[1]);
        // No button and primary both map to 0, tertiary to 2, back to 3 and forward to 4. An
        // unlisted bit such as 64 maps to -1.
        assertArrayEquals(new int[]{0, 0, 2, 3, 4, -1}, new int[]{handler.mapButton(0), handler.mapButton(MotionEvent.BUTTON_PRIMARY),
                handler.mapButton(MotionEvent.BUTTON_TERTIARY), handler.mapButton(MotionEvent.BUTTON_BACK),
                handler.mapButton(MotionEvent.BUTTON_FORWARD), handler.mapButton(64)});
    }

    @Test
    public void fullSlotsDropTouchesAndCancelResetsEverySlot() {
        // Slots 0 to 19 are filled with other ids, so a new touch finds no free slot. It is
        // dropped without an event and its id is not found.
        for (int i = 0; i < 20; i++) sink.pointerIds[i] = 100 + i;
        send(MotionEvent.ACTION_DOWN, 0, 0, 1, 5, 5);
        assertTrue(sink.events.isEmpty());
        assertEquals(-1, sink.findPointer(1));

        // CANCEL clears slot 19's id, position and pressed flag and queues nothing. The fake down
        // and the cancel each requested a frame.
        sink.pointerX[19] = 50;
        sink.pointerPressed[19] = true;
        send(MotionEvent.ACTION_CANCEL, 0, 0, 119, 5, 5);
        assertTrue(sink.events.isEmpty());
        assertEquals(-1, sink.pointerIds[19]);
        assertEquals(0, sink.pointerX[19]);
        assertFalse(sink.pointerPressed[19]);
        assertEquals(2, frames);
    }

    @Test
    public void multitouchSupportComesFromThePackageManager() {
        // supportsMultitouch reads the FEATURE_TOUCHSCREEN_MULTITOUCH system feature, which is
        // switched here through Robolectric's package manager shadow.
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, false);
        assertFalse(handler.supportsMultitouch(context));
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, true);
        assertTrue(handler.supportsMultitouch(context));
    }
}
