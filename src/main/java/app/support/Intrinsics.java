package app.support;

/**
 * Number checks of nullable Ints as the Java callers use them (a null value is neither zero nor positive).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean isZero(Integer value) {
        return value != null && value == 0;
    }

    public static boolean isPositive(Integer value) {
        return value != null && value > 0;
    }
}
