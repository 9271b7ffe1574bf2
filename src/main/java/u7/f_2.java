package u7;

/**
 * toString helper: appends an int and a closing text to the builder.
 */
public final class f_2 {
    private f_2() {
    }

    /** Appends value and then suffix to builder and returns the whole text. */
    public static String e(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
