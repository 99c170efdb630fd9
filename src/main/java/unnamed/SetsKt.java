package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public class SetsKt extends SetsBase {
    public static final <T> Set<T> emptySet() {
        return EmptySet.INSTANCE;
    }

    /**
     * Returns an empty set if this set is empty, a singleton set if it has only one element,
     * and this set itself otherwise.
     */
    public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> $receiver) {
        // Returns the receiver itself when it has two or more elements, so later changes to it
        // show through the result.
        Intrinsics.checkNotNullParameter($receiver, "<this>");

        int i = $receiver.size();

        if (i == 0) {

            return SetsKt.emptySet();

        } else {

            // A one-element set is rebuilt through setOf.
            if (i == 1) return SetsBase.setOf($receiver.iterator().next());
            else return (Set<T>) $receiver;
        }
    }
}
