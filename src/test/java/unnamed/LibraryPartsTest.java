/*
 * Unit checks for small helpers the game uses: a rolling average, a flag-keyed item list, float
 * bit conversions, and reflective instance creation. It also covers the native library loader's
 * static flags and the progress of a timed action. Only the loader test depends on process-wide
 * state, the static loaded and disabled flags.
 */
package unnamed;

import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.SharedLibraryLoader;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class LibraryPartsTest {
    @Test
    public void rollingAverageIsZeroUntilFull() {
        // With a window of 3, the average stays 0 until three values are in. 2, 4 and 6 give 4.
        // Then 12 pushes out 2, giving (4 + 6 + 12) / 3 = 22/3.
        RollingAverage average = new RollingAverage(3);
        average.add(2);
        average.add(4);
        assertEquals(0, average.getAverage(), 0);
        average.add(6);
        assertEquals(4, average.getAverage(), 1e-6);
        average.add(12);
        assertEquals(22f / 3, average.getAverage(), 1e-5);
        average.clear();
        assertFalse(average.isFull());
    }

    @Test
    public void flaggedItemListKeepsOneItemPerFlagInOrder() {
        // Flags are OR'ed into list.flags, so 4 | 1 = 5. A second item with flag 4 replaces the
        // first one. Items stay ordered by flag, so one comes before otherFour.
        FlaggedItemList list = new FlaggedItemList();
        FlaggedItem one = new FlaggedItem(1), four = new FlaggedItem(4), otherFour = new FlaggedItem(4);
        list.addItem(four);
        list.addItem(one);
        list.addItem(otherFour);
        assertEquals(5, list.flags);
        assertEquals(2, list.items.size);
        assertSame(one, list.items.get(0));
        assertSame(otherFour, list.items.get(1));

        // Equality and hash follow the flags, not the item objects. compareTo gives 1 against the
        // list holding only flag 1, and 0 against an equal list.
        FlaggedItemList same = new FlaggedItemList();
        same.addItem(new FlaggedItem(1));
        same.addItem(new FlaggedItem(4));
        assertEquals(list, same);
        assertEquals(list.hashCode(), same.hashCode());
        FlaggedItemList fewer = new FlaggedItemList();
        fewer.addItem(new FlaggedItem(1));
        assertEquals(1, list.compareTo(fewer));
        assertEquals(0, list.compareTo(same));

        FlaggedItemList far = new FlaggedItemList();
        // A flag at bit 40 still sorts after flag 1, so ordering uses the whole long.
        FlaggedItem high = new FlaggedItem(1L << 40), low = new FlaggedItem(1);
        far.addItem(high);
        far.addItem(low);
        assertSame(low, far.items.get(0));
        assertSame(high, far.items.get(1));
    }

    @Test
    public void floatBits() {
        // toIntBits turns a NaN with a payload into the plain 0x7fc00000, while toRawIntBits keeps
        // the payload bits.
        float nanWithPayload = Float.intBitsToFloat(0x7fc00001);
        assertEquals(0x7fc00000, FloatBits.toIntBits(nanWithPayload));
        assertEquals(0x7fc00001, FloatBits.toRawIntBits(nanWithPayload));
        // 1f is 0x3f800000. Clearing bit 24 leaves 0x3e800000, which is 0.25f.
        assertEquals(0.25f, FloatBits.toFloatClearingBit24(Float.floatToIntBits(1f)), 0);
        assertEquals(0xff000000, FloatBits.toPackedAlphaBits(Float.intBitsToFloat(0xfe000000)));
    }

    public static class Made { }
    private static class Hidden { private Hidden() { } }
    public static class Broken { public Broken() { throw new IllegalStateException(); } }

    /**
     * Instances are made through the no-argument constructor, even a private one. A constructor
     * that throws becomes a GdxRuntimeException whose message ends with the class name. A class
     * with no such constructor, here Integer, fails when the provider is built.
     */
    @Test
    public void classInstanceProviderMakesInstancesByReflection() {
        assertSame(Made.class, new ClassInstanceProvider<>(Made.class, 1, 4).obtain().getClass());
        assertSame(Hidden.class, new ClassInstanceProvider<>(Hidden.class, 1, 4).obtain().getClass());
        ClassInstanceProvider<Broken> broken = new ClassInstanceProvider<>(Broken.class, 1, 4);
        GdxRuntimeException failed = assertThrows(GdxRuntimeException.class, broken::obtain);
        assertTrue(failed.getMessage().endsWith(Broken.class.getName()));
        RuntimeException missing = assertThrows(RuntimeException.class,
            () -> new ClassInstanceProvider<>(Integer.class, 1, 4));
        assertTrue(missing.getMessage().endsWith("java.lang.Integer"));
    }

    @Test
    public void nativesLoaderLoadsOnceUnlessDisabled() {
        // When disabled, loadNatives only sets loaded. Once loaded is set, a call changes nothing.
        // Only with both flags false does it load the gdx library.
        boolean before = SharedLibraryLoader.isLoaded("gdx");
        NativesLoader.loaded = false;
        NativesLoader.disabled = true;
        NativesLoader.loadNatives();
        assertTrue(NativesLoader.loaded);
        NativesLoader.disabled = false;
        NativesLoader.loadNatives();
        assertEquals(before, SharedLibraryLoader.isLoaded("gdx"));
        NativesLoader.loaded = false;
        NativesLoader.loadNatives();
        assertTrue(SharedLibraryLoader.isLoaded("gdx"));
    }

    @Test
    public void timedActionProgressRunsForwardOrReversed() {
        List<Float> seen = new ArrayList<>();
        // The action records begin as -1, each applied percent, and end as 2. getPool is null
        // inside apply, yet the same pool is set again afterwards.
        TimedAction action = new TimedAction() {
            @Override public void begin() { seen.add(-1f); }
            @Override public void apply(float percent) { assertNull(getPool()); seen.add(percent); }
            @Override public void end() { seen.add(2f); }
        };
        Pool<Object> pool = new Pool<Object>() {
            @Override protected Object newObject() { return new Object(); }
        };
        action.setPool(pool);
        action.setDuration(1);
        // 0.25 s of a 1 s duration applies 0.25. After reversed is set, the time 0.75 applies 1 -
        // 0.75 = 0.25. The update that completes it applies 0 and calls end. A further update only
        // returns true and records nothing.
        assertFalse(action.update(0.25f));
        action.reversed = true;
        assertFalse(action.update(0.5f));
        assertTrue(action.update(1));
        assertTrue(action.update(1));
        assertEquals(List.of(-1f, 0.25f, 0.25f, 0f, 2f), seen);
        assertSame(pool, action.getPool());

        // reset keeps reversed and restart clears it. With a duration of 0, one update runs begin,
        // applies 1 and runs end.
        action.reset();
        assertTrue(action.reversed);
        action.restart();
        assertFalse(action.reversed);
        seen.clear();
        action.setDuration(0);
        assertTrue(action.update(0));
        assertEquals(List.of(-1f, 1f, 2f), seen);
    }
}
