/*
 * Keeps items in a libGDX Array ordered by flag, with one item per exact flag value, and keeps the
 * union of all added flag bits in flags. addItem uses indexOfFlag to find an existing slot, then
 * calls ensureSorted, which sorts lazily with the list itself as the Comparator. Equality, hashing
 * and ordering all call ensureSorted first. As a result, two lists built by addItem from the same
 * items compare and hash alike, whatever order the items were added in.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import java.util.Iterator;

/**
 * A set of flagged items with at most one item per flag, kept sorted by flag.
 * [flags] holds the bits of all flags that were added.
 */
public class FlaggedItemList implements Iterable<FlaggedItem>, Comparator<FlaggedItem>, Comparable<FlaggedItemList> {

    public final Array<FlaggedItem> items = new Array<>();
    public long flags; // union of the added flags
    public boolean sorted = true; // whether the items are known to be in flag order

    /**
     * Starts from 71 + flags and adds flags × item hash for each item. The multiplier runs 7, 49,
     * 343, 2401, 16807 and then keeps only its low 16 bits, so the next value is 117649 & 65535 =
     * 52113. An empty list hashes to 71 + flags, folded.
     */
    public int computeHash() {
        ensureSorted();
        long hash = (long) 71 + flags;
        int multiplier = 1;

        for (int index = 0; index < items.size; ++index) {
            long itemHash = flags * items.get(index).hashCode();
            multiplier = multiplier * 7 & (255 + 255 * 256);
            hash += itemHash * multiplier;
        }

        // Folds the high 32 bits into the low ones before the int cast drops them.
        long folded = hash ^ (hash >> 32);
        return (int) folded;
    }

    @Override
    public final int compare(final FlaggedItem first, final FlaggedItem second) {
        return Long.compare(first.flag, second.flag);
    }

    @Override
    public int compareTo(FlaggedItemList other) {

        int result;
        if (other == this) {
            result = 0;
        } else if (flags == other.flags) {
            ensureSorted();
            other.ensureSorted();

            for (int index = 0; index < items.size; ++index) {
                int compared = items.get(index).compareTo(other.items.get(index));
                if (compared != 0) {
                    // Any nonzero item comparison is reduced to -1 or 1.
                    return compared < 0 ? -1 : (compared > 0 ? 1 : 0);
                }
            }
            result = 0;
        } else {

            // Lists with different flag sets are ordered only by the signed long value of flags;
            // their items are not looked at.
            result = flags >= other.flags ? 1 : -1;

        }

        return result;
    }

    /**
     * Adds the given flag bits to [flags].
     */
    public final void addFlag(long flag) {

        flags |= flag;
    }

    /**
     * Whether all of the given flag bits are present in [flags].
     */
    public final boolean hasFlag(long flag) {
        // A zero query is always false. With flags 0b101, the query 0b100 gives true and 0b110
        // gives false.
        return flag != 0L && (flags & flag) == flag;
    }


    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FlaggedItemList)) {
            return false;
        } else {
            return obj == this || contentEquals((FlaggedItemList) obj, true);
        }
    }

    public int indexOfFlag(final long flag) {
        int found;
        // hasFlag only rules out queries that have bits missing; an item still has to match
        // exactly. Items with flags 1 and 2 make flags 3, yet indexOfFlag(3) finds no item and
        // returns -1.
        if (hasFlag(flag)) {
            int index = 0;

            while (true) {
                if (index >= items.size) {
                    found = -1;
                    break;
                }

                if (items.get(index).flag == flag) {
                    found = index;
                    break;
                }

                ++index;
            }
        } else {
            found = -1;
        }

        return found;
    }

    public final boolean contentEquals(FlaggedItemList other, boolean includeItems) {
        boolean equal;

        if (other == this) {
            equal = true;
        } else if (other != null && flags == other.flags) {
            // When includeItems is false, only the flag unions are compared.
            if (!includeItems) {
                equal = true;
            } else {
                ensureSorted();
                other.ensureSorted();

                for (int index = 0; index < items.size; ++index) {
                    if (!items.get(index).contentEquals(other.items.get(index))) {
                        equal = false;
                        return equal;
                    }
                }
                equal = true;
            }
        } else {
            equal = false;
        }

        return equal;
    }

    /**
     * Adds the given item, or replaces the item that has the same flag, and keeps the list sorted.
     */
    public final void addItem(FlaggedItem item) {

        // A null item throws NullPointerException here when item.flag is read.
        int index = indexOfFlag(item.flag);
        if (index < 0) {
            addFlag(item.flag);
            items.add(item);
            // A new item is appended at the end, so the order has to be restored.
            sorted = false;
        } else {
            // Replacing the item that has the same flag keeps the order, so sorted is left as it
            // is.
            items.set(index, item);
        }

        ensureSorted();
    }

    @Override
    public int hashCode() {
        return this.computeHash();
    }

    public final void ensureSorted() {
        if (!sorted) {


            // Passes this list as the Comparator, which orders items by flag.
            items.sort(this);

            sorted = true;
        }

    }

    @Override
    public final Iterator<FlaggedItem> iterator() {
        // libGDX Array reuses its iterator objects by default, so nested loops over the same list
        // are not supported.
        return items.iterator();
    }
}
