package kotlinsupport;

/**
 * Small value checks shared by the feature flag, analytics and news code.
 */
public final class Checks {

    /**
     * True only for a non-null TRUE; null counts as false.
     */
    public static boolean isTrue(Boolean value) {
        return value != null && value.booleanValue();
    }

    /**
     * The value with the prefix in front of it.
     */
    public static String prefixWith(String value, String prefix) {
        return prefix.concat(String.valueOf(value));
    }
}
