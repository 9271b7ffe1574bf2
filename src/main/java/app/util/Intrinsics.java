package app.util;

/**
 * Null-default helpers that the program merged under this name: a null boxed number counts as 0.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static int intOrZero(Integer value) {
        return value == null ? 0 : value.intValue();
    }

    public static int unboxInt(Integer value) {
        return value == null ? 0 : value.intValue();
    }
}
