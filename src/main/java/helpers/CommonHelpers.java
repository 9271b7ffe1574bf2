package helpers;

import java.util.Collection;

/**
 * Null-tolerant number and list checks used by the assignments screen.
 */
public final class CommonHelpers {

    /**
     * The value, or 0 when it is null.
     */
    public static int orZero(Integer value) {
        return value != null ? value.intValue() : 0;
    }

    /**
     * True only for a non-null value above zero.
     */
    public static boolean isPositive(Integer value) {
        return value != null && value.intValue() > 0;
    }

    /**
     * True when the collection is null or has no elements.
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
