package strings;

/**
 * String helpers shared by the generated toString methods: each append helper adds the last field
 * value and the closing suffix, then returns the built string.
 */
public final class StringUtils {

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

    public static String appendSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendToString(StringBuilder sb, Object value, String suffix) {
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

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Index of the first occurrence of the char, case-sensitive; bit 2 of the defaults mask means
     * the search starts at 0 instead of startIndex.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        return text.toString().indexOf(c, startIndex);
    }
}
