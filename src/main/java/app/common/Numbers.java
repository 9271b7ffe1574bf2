package app.common;

/**
 * Number helpers for nullable boxed values.
 */
public final class Numbers {

    /**
     * Returns the value, or 0 when it is null.
     */
    public static int orZero(Integer value) {
        if (value != null) {
            return value.intValue();
        }
        return 0;
    }
}
