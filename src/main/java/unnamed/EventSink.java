/*
 * Holds shared touch state in fixed arrays indexed by slot: each active pointer's id, position,
 * deltas, press state, button and pressure. Events come from the pool and wait in the events list.
 * Slots are found with findFreePointer and findPointer.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Touch state fed by a {@link TouchInputHandler}: 20 pointer slots, a pool of events and the
 * queue of events not yet handed on. A free slot holds pointer id -1.
 */
public class EventSink {

    public static class Event {
        public long timestamp;
        public int type;
        public int x;
        public int y;
        public int pointer;
        public int button;
    }

    public final int[] pointerIds = new int[20];
    public final int[] pointerX = new int[20];
    public final int[] pointerY = new int[20];
    public final int[] pointerDeltaX = new int[20];
    public final int[] pointerDeltaY = new int[20];
    public final boolean[] pointerPressed = new boolean[20];
    public final int[] pointerButtons = new int[20];
    public final float[] pointerPressures = new float[20];

    public final Pool<Event> eventPool = new Pool<Event>() {
        @Override
        protected Event newObject() {
            return new Event();
        }
    };
    public final ArrayList<Event> events = new ArrayList<Event>();

    public EventSink() {
        // Without this line every slot would hold id 0 and look taken by pointer 0.
        Arrays.fill(pointerIds, -1);
    }

    /** Returns the first free slot, or the slot count when all are taken. */
    public int findFreePointer() {
        for (int i = 0; i < pointerIds.length; i++) {
            if (pointerIds[i] == -1) return i;
        }
        // This count, 20, is one past the last slot, so a caller must check it before indexing.
        return pointerIds.length;
    }

    /** Returns the slot that holds the pointer id, or -1. */
    public int findPointer(int pointerId) {
        for (int i = 0; i < pointerIds.length; i++) {
            if (pointerIds[i] == pointerId) return i;
        }
        // Because -1 marks a free slot, looking up id -1 returns the first free slot.
        return -1;
    }
}
