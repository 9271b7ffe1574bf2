package app.util;

/**
 * String helpers shared by the generated toString methods and by id checks.
 */
public final class StringUtils {

    public static String appendClosing(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendNullable(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String build(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * True when the text is neither null nor empty.
     */
    public static boolean isNotNullOrEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
