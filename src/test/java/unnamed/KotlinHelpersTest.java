/*
 * Exercises the Kotlin collection helpers from Java. The sized helper returns collections whose
 * size() disagrees with what they iterate. This shows that the array conversions trust the
 * iteration, not the size hint. It also checks the change flags of addAll and removeWhere and
 * which read-only set optimizeReadOnlySet returns for each size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.junit.Test;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.*;
import static unnamed.CollectionArraysKt.*;

public class KotlinHelpersTest {
    /** A collection whose size is not what its iterator yields. */
    private static Collection<String> sized(int size, String... elements) {
        return new AbstractCollection<String>() {
            @Override public Iterator<String> iterator() { return Arrays.asList(elements).iterator(); }
            @Override public int size() { return size; }
        };
    }

    @Test
    public void toArrayHoldsExactlyTheElementsIterated() {
        // A reported size of zero returns the shared EMPTY_ARRAY, and the element the iterator
        // holds is left out.
        assertSame(EMPTY_ARRAY, toArray(sized(0, "a")));
        // A hint of 2 with five elements grows the array, and a hint of 3 with one element trims
        // it. Either way the result holds exactly what was iterated.
        assertArrayEquals(new Object[] {"a", "b", "c", "d", "e"}, toArray(sized(2, "a", "b", "c", "d", "e")));
        assertArrayEquals(new Object[] {"a"}, toArray(sized(3, "a")));
    }

    @Test
    public void toTypedArrayFillsTheTemplateOrGrowsPastIt() {
        // A template large enough is filled in place and returned. The slot right after the last
        // element is set to null, and slots after that keep their old values.
        String[] template = {"x", "x", "x"};
        assertSame(template, toTypedArray(List.of("a"), template));
        assertArrayEquals(new String[] {"a", null, "x"}, template);
        assertArrayEquals(new String[] {null, null, "x"}, toTypedArray(List.of(), template));

        // A template too small is replaced by a new array of its type. It holds every iterated
        // element, even past the size hint. A null template throws NullPointerException.
        String[] grown = toTypedArray(sized(3, "a", "b", "c", "d"), new String[2]);
        assertArrayEquals(new String[] {"a", "b", "c", "d"}, grown);
        assertArrayEquals(new String[] {"a"}, toTypedArray(sized(3, "a"), new String[0]));
        assertThrows(NullPointerException.class, () -> toTypedArray(List.of("a"), null));
    }

    @Test
    public void addAllAndRemoveWhereReportAChange() {
        // addAll returns true only when the set changed, both for a plain Iterable and for a
        // Collection.
        Set<String> set = new HashSet<>(List.of("a"));
        Iterable<String> notACollection = () -> List.of("a", "b").iterator();
        assertTrue(CollectionsKt.addAll(set, notACollection));
        assertFalse(CollectionsKt.addAll(set, notACollection));
        assertTrue(CollectionsKt.addAll(set, List.of("c")));
        assertEquals(Set.of("a", "b", "c"), set);

        // removeWhere removes the elements the predicate accepts and reports whether any were
        // removed.
        Function1<String, Boolean> notA = s -> !s.equals("a");
        assertTrue(CollectionsKt.removeWhere(set, notA));
        assertEquals(Set.of("a"), set);
        assertFalse(CollectionsKt.removeWhere(set, notA));
    }

    @Test
    public void readOnlySetsBySize() {
        // The empty set is shared and refuses add. One element gives a new unmodifiable copy that
        // equals the source. Two or more give back the same set object.
        Set<String> empty = SetsKt.emptySet();
        assertThrows(UnsupportedOperationException.class, () -> empty.add("a"));
        assertSame(empty, SetsKt.optimizeReadOnlySet(new HashSet<String>()));

        Set<String> one = new HashSet<>(List.of("a"));
        Set<String> single = SetsKt.optimizeReadOnlySet(one);
        assertNotSame(one, single);
        assertEquals(one, single);
        assertThrows(UnsupportedOperationException.class, () -> single.add("b"));

        Set<String> two = new HashSet<>(List.of("a", "b"));
        assertSame(two, SetsKt.optimizeReadOnlySet(two));
    }
}
