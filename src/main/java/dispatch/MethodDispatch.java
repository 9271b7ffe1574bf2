package dispatch;

/**
 * Merged static helpers.
 */
public final class MethodDispatch {
    private MethodDispatch() {
    }

    /**
     * Compares two log levels by their order (levels are held as ints): negative, zero or positive
     * as first is below, equal to or above second.
     */
    public static int checkLevel(int first, int second) {
        return Integer.compare(first, second);
    }
}
