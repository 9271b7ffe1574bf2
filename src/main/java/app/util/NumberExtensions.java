package app.util;

/**
 * Null-safe number helpers for boxed values: a null value counts as 0, and -1 marks "no index".
 */
public final class NumberExtensions {

    private NumberExtensions() {
    }

    public static int intOrZero(Integer value) {
        return value == null ? 0 : value.intValue();
    }

    public static long longOrZero(Long value) {
        return value == null ? 0L : value.longValue();
    }

    public static boolean isNotZero(Integer value) {
        return value != null && value.intValue() != 0;
    }

    public static boolean isNoIndex(Integer value) {
        return value == null || value.intValue() == -1;
    }
}
