package t;

/**
 * Shared helpers: a builder that starts with a text, and the values of an int-coded enum.
 */
public final class h_2 {
    private h_2() {
    }

    /** A new builder holding text. */
    public static StringBuilder c(String text) {
        return new StringBuilder(text);
    }

    /** The codes 1..count of an enum stored as ints, in declaration order. */
    public static int[] e(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
