/*
 * Translates Android MotionEvents into queued pointer events and per-pointer slot state held in an
 * EventSink, using slot indexes below 20. Each call decodes the action and the pointer it
 * concerns. While holding the sink's lock it updates the slot arrays and queues pooled events,
 * then it requests a render. The event types come from the branches: 0 from down, 1 from up, 2 for
 * moves of a pointer with a mapped button, 4 otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.MotionEvent;
import com.badlogic.gdx.Gdx;

public class MultiTouchInputHandler implements TouchInputHandler {

    @Override
    public boolean supportsMultitouch(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
    }

    @Override
    public void processEvent(MotionEvent event, EventSink sink) {
        // The low byte is the action, and the pointer-index bits name the pointer a POINTER_DOWN
        // or POINTER_UP concerns; e.g. action 0x0105 yields action 5 and index 1.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
        int pointerId = event.getPointerId(pointerIndex);

        long timeStamp = System.nanoTime();

        // All sink updates below happen inside the sink's monitor, so a reader that also locks on
        // the sink sees whole updates.
        synchronized (sink) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    int index = sink.findFreePointer();
                    // An index of 20 or more means no usable slot, and the touch is ignored.
                    if (index >= 20) break;

                    sink.pointerIds[index] = pointerId;
                    final int x = (int) event.getX(pointerIndex);
                    final int y = (int) event.getY(pointerIndex);
                    int button = -1;

                    // getButtonState needs API 14; on older devices every touch is button 0.
                    if (Build.VERSION.SDK_INT >= 14) {
                        button = mapButton(event.getButtonState());
                    } else button = 0;

                    // An unmapped button (-1) still records the pointer but queues no down event
                    // and marks the pointer not pressed.
                    if (button != -1) addPointerEvent(sink, 0, x, y, index, button, timeStamp);

                    sink.pointerX[index] = x;
                    sink.pointerY[index] = y;
                    sink.pointerDeltaX[index] = 0;
                    sink.pointerDeltaY[index] = 0;
                    sink.pointerPressed[index] = (button != -1);
                    sink.pointerButtons[index] = button;
                    sink.pointerPressures[index] = event.getPressure(pointerIndex);
                    break;
                case MotionEvent.ACTION_UP:

                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    // UP, POINTER_UP and OUTSIDE all release the slot holding this pointer id; an
                    // id with no slot is ignored.
                    index = sink.findPointer(pointerId);

                    if (index == -1 || index >= 20) break;

                    // Freeing the id lets findFreePointer reuse the slot, while the stored button
                    // still drives the up event.
                    sink.pointerIds[index] = - 1;
                    final int upX = (int) event.getX(pointerIndex);
                    final int upY = (int) event.getY(pointerIndex);
                    final int upButton = sink.pointerButtons[index];

                    // A pointer that went down with an unmapped button gets no up event.
                    if (upButton != - 1) {
                        addPointerEvent(sink, 1, upX, upY, index, upButton, timeStamp);
                    }

                    sink.pointerX[index] = upX;
                    sink.pointerY[index] = upY;
                    sink.pointerDeltaX[index] = 0;
                    sink.pointerDeltaY[index] = 0;
                    sink.pointerPressed[index] = false;
                    sink.pointerButtons[index] = 0;
                    sink.pointerPressures[index] = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int pointerCount = event.getPointerCount();

                    // MOVE carries every active pointer, so each one is matched to its slot by id,
                    // and ids without a slot are skipped.
                    for (int i = 0; i < pointerCount; i++) {
                        pointerId = event.getPointerId(i);
                        final int dragX = (int) event.getX(i);
                        final int dragY = (int) event.getY(i);
                        index = sink.findPointer(pointerId);

                        if (index != -1) {
                            // This break leaves the whole loop, not just this pointer.
                            if (index >= 20) break;

                            final int moveButton = sink.pointerButtons[index];

                            // Pointers whose down button was unmapped are queued as type 4 with
                            // button 0 instead of as drags.
                            if (moveButton != -1)
                                addPointerEvent(sink, 2, dragX, dragY, index, moveButton, timeStamp);
                            else
                                addPointerEvent(sink, 4, dragX, dragY, index, 0, timeStamp);

                            // The delta is taken against the stored position before it is
                            // overwritten, e.g. x moving from 100 to 112 gives 12.
                            sink.pointerDeltaX[index] = dragX - sink.pointerX[index];
                            sink.pointerDeltaY[index] = dragY - sink.pointerY[index];
                            sink.pointerX[index] = dragX;
                            sink.pointerY[index] = dragY;
                            sink.pointerPressures[index] = event.getPressure(i);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // CANCEL resets every slot, ending all touches without queuing up events.
                    for (int i = 0; i < sink.pointerIds.length; i++) {
                        sink.pointerIds[i] = -1;
                        sink.pointerX[i] = 0;
                        sink.pointerY[i] = 0;
                        sink.pointerDeltaX[i] = 0;
                        sink.pointerDeltaY[i] = 0;
                        sink.pointerPressed[i] = false;
                        sink.pointerButtons[i] = 0;
                        sink.pointerPressures[i] = 0;
                    }
                    break;
            }
        }
        // Called outside the lock after every event, including ignored ones.
        Gdx.app.getGraphics().requestRendering();
    }

    /**
     * Fills a pooled sink event with the given fields and appends it to sink.events.
     */
    public final void addPointerEvent(EventSink sink,
                                 int type,
                                 int x,
                                 int y,
                                 int pointer,
                                 int button,
                                 long timeStamp) {

        EventSink.Event event = sink.eventPool.obtain();

        event.timestamp = timeStamp;
        event.pointer = pointer;
        event.x = x;
        event.y = y;
        event.type = type;
        event.button = button;

        sink.events.add(event);
    }

    /**
     * Maps Android button bits to 0 for primary or no button, 1 secondary, 2 tertiary, 3 back and
     * 4 forward; any combination of several pressed buttons matches none and gives -1.
     */
    public final int mapButton(int androidButton) {
        if (androidButton == 0
            || androidButton == MotionEvent.BUTTON_PRIMARY) {
            return 0;
        }
        if (androidButton == MotionEvent.BUTTON_SECONDARY)
            return 1;
        if (androidButton == MotionEvent.BUTTON_TERTIARY)
            return 2;
        if (androidButton == MotionEvent.BUTTON_BACK)
            return 3;
        if (androidButton == MotionEvent.BUTTON_FORWARD)
            return 4;
        return -1;
    }
}
