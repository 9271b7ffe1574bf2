package collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers the Java callers use in the form of Kotlin's compiled default calls.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Kotlin's joinToString; bit 0 of mask set means the default separator ", ", bit 1 no prefix, bit 2
     * no postfix, bit 5 no transform (bits 3 and 4, limit and truncated, always keep their defaults).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** A new mutable list with the items of the collection, in order. */
    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }

    /** A new ArrayList with the items of the collection, in order. */
    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }
}
