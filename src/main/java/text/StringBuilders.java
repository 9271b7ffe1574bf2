package text;

/**
 * Ends a generated toString: appends the last field value and the closing suffix.
 */
public final class StringBuilders {

    public static String build(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
