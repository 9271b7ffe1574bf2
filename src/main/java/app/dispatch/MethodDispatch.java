package app.dispatch;

/**
 * Helpers for enums that the build keeps as plain ints: a constant is its ordinal plus one, so
 * that 0 can stand for null.
 */
public final class MethodDispatch {
    private MethodDispatch() {
    }

    /** Every constant of an enum with the given number of constants, in declaration order. */
    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
