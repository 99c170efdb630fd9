package unnamed;

/**
 * The base of CollectionsKt, as Kotlin's multi-file collection helpers chain them.
 */
public class CollectionsKt__CollectionsKt {
}
