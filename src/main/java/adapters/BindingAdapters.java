package adapters;

/**
 * Shared helpers; checkNonNegative is the size check that opens a map builder of a given
 * expected size.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Returns value, or fails when it is negative; name says which value in the message. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
