/*
 * Turns Android MotionEvents into pointer updates and queued events for an EventSink.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/** Turns Android touch events into the sink's pointer slots and queued events. */
public interface TouchInputHandler {

    boolean supportsMultitouch(Context context);

    void processEvent(MotionEvent event, EventSink sink);
}
