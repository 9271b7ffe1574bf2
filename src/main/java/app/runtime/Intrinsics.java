package app.runtime;

/**
 * Null-safe tests and defaults for boxed values.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    /** The value, or 0 when it is null. */
    public static int orZero(Integer value) {
        return value != null ? value.intValue() : 0;
    }

    /** True only for a non-null true. */
    public static boolean isTrue(Boolean value) {
        return value != null && value.booleanValue();
    }

    /** True only for a non-null value above 0. */
    public static boolean isPositive(Integer value) {
        return value != null && value.intValue() > 0;
    }
}
