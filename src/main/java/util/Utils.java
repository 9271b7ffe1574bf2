package util;

/**
 * Null check that LinkWebViewClient calls on a boxed value.
 */
public final class Utils {

    private Utils() {
    }

    /** True when the value is present. */
    public static boolean isNonNull(Object value) {
        return value != null;
    }
}
