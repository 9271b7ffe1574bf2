package util;

/**
 * String helpers shared by the generated toString methods: each one appends the last field value
 * and the closing suffix, then returns the built string.
 */
public final class StringUtils {

    public static String append(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
