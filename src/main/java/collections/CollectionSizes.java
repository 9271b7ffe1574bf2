package collections;

import java.util.Collection;

/**
 * Capacity hint for a list built from an iterable: its size when it is a collection, otherwise the
 * default.
 */
public final class CollectionSizes {

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return defaultSize;
    }
}
