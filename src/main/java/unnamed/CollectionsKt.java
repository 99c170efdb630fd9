/*
 * Extension helpers on collections. addAll copies elements from any Iterable into a collection.
 * removeWhere deletes in place every element a predicate accepts, by delegating to
 * removeWhereMatch. Each returns whether the target changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Iterator;

public class CollectionsKt extends CollectionsKt__CollectionsKt {

    public static final <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A Collection source goes through the bulk addAll and other iterables are added one by
        // one; the result is true if any single add changed the collection, e.g. adding [1,2] to a
        // set already holding 1 returns true.
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        } else {
            boolean result = false;
            for (T element : elements) {
                if (collection.add(element)) result = true;
            }
            return result;
        }
    }

    /**
     * Removes through the iterable's own iterator, so the source must support Iterator.remove. An
     * element is removed when the predicate result equals expectedMatch, so passing false removes
     * the non-matches and keeps the matches.
     */
    public static final <T> boolean removeWhereMatch(Iterable<? extends T> $this$removeWhereMatch, Function1<? super T, Boolean> predicate, boolean expectedMatch) {
        boolean removedAtLeastOne = false;
        Iterator<? extends T> iterator = $this$removeWhereMatch.iterator();
        while (iterator.hasNext()) {
            T it = iterator.next();
            if (predicate.invoke(it) == expectedMatch) {
                iterator.remove();
                removedAtLeastOne = true;
            }
        }
        return removedAtLeastOne;
    }

    public static final <T> boolean removeWhere(Iterable<? extends T> $this$removeWhere, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter($this$removeWhere, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return removeWhereMatch($this$removeWhere, predicate, true);
    }
}
