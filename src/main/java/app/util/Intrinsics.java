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

    /**
     * True only for position 0: the bread-crumb rows hide the separator and show the holder's own
     * title for the first crumb alone.
     */
    public static boolean isValidIndex(int position) {
        return position == 0;
    }
}
