package text;

/**
 * Last step of the generated toString methods: appends the last field value and the closing
 * suffix, then returns the built string.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
