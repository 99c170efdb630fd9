/*
 * Items with equal flags compare as 0, pass contentEquals and share a hash code.
 */
package unnamed;

/**
 * An item tagged with a flag; items order, compare and hash by their flag.
 */
public class FlaggedItem implements Comparable<FlaggedItem> {
    public final long flag;

    public FlaggedItem(long flag) {
        this.flag = flag;
    }

    public boolean contentEquals(FlaggedItem other) {
        return flag == other.flag;
    }

    @Override
    public int compareTo(FlaggedItem other) {
        return Long.compare(flag, other.flag);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit flag into 32 bits, so different flags can share a hash.
        return Long.hashCode(flag);
    }
}
