package runtime;

import java.util.Collection;

/**
 * Null-default helpers that the program merged under this name. The Kotlin null checks that
 * shared the name are called on kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Unboxes a nullable Boolean, taking null as false. */
    public static boolean F0(Boolean value) {
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }

    /** Unboxes a nullable Boolean, taking null as false. */
    public static boolean isTrue(Boolean value) {
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }

    /** Unboxes a nullable Integer, taking null as 0. */
    public static int intOrZero(Integer value) {
        if (value != null) {
            return value.intValue();
        }
        return 0;
    }

    /** Unboxes a nullable Long, taking null as 0. */
    public static long longOrZero(Long value) {
        if (value != null) {
            return value.longValue();
        }
        return 0L;
    }

    /** True when the collection is null or has no elements. */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** True when the Long is set to a real id: not null and above 0 (0 and -1 stand for unset). */
    public static boolean isValidLong(Long value) {
        return value != null && value.longValue() > 0L;
    }

    /** Unboxes an Integer that the caller knows is set; null fails with a NullPointerException. */
    public static int toInt(Integer value) {
        return value.intValue();
    }
}
