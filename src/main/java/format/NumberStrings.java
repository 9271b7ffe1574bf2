package format;

/**
 * Ends a generated toString: appends the last field value and the closing suffix.
 */
public final class NumberStrings {

    public static String toStringWith(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
