package R7;

/**
 * String concatenation helpers, as their callers use them: each appends its pieces in order.
 */
public final class a_2 {
    private a_2() {
    }

    /** first + second + third + fourth, for example "fromIndex: 3 > toIndex: 2". */
    public static String i(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    /** first + second. */
    public static String k(String first, String second) {
        return first + second;
    }

    /** first + second + third, for example "<" + tag + ">". */
    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends value and then last to builder and returns the builder. */
    public static StringBuilder m(StringBuilder builder, String value, char last) {
        builder.append(value);
        builder.append(last);
        return builder;
    }

    /** Appends value and then suffix to builder and returns the whole text. */
    public static String n(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
