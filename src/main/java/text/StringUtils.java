package text;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * String helpers shared by the generated toString methods (each append helper adds the last field
 * value and the closing suffix, then returns the built string) and by text splitting and trimming.
 */
public final class StringUtils {

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendArgument(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendEnd(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishToString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String n(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String toStringWith(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Index of the last occurrence of the char; bit 2 of the defaults mask means the search starts
     * at the last index instead of startIndex, bit 4 means a case-sensitive search.
     */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = StringsKt.getLastIndex(text);
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.lastIndexOf(text, c, startIndex, ignoreCase);
    }

    /**
     * Splits the text around each of the delimiters, keeping empty parts.
     */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * The first n characters of the text (all of it when shorter).
     */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }
}
