/*
 * Under Robolectric, checks that TraceCompat's begin and end calls reach Android's trace sections:
 * ShadowTrace shows "load" as the open section, then finds it among the closed ones once it ends.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class TraceCompatTest {
    @Test
    public void beginsAndEndsASection() {
        TraceCompat.beginSection("load");
        assertEquals("load", ShadowTrace.getCurrentSections().peek());
        TraceCompat.endSection();
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertTrue(ShadowTrace.getPreviousSections().contains("load"));
    }
}
