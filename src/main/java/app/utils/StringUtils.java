package app.utils;

/**
 * String helpers shared by the generated toString methods and by the event constructors.
 */
public final class StringUtils {

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Non-null check of an enum parameter kept as an int, where 0 stands for null.
     */
    public static void checkValue(int value, String paramName) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
