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

    /**
     * The value, or 0 for null (as Long?.orZero()); news section filter ids.
     */
    public static long toLongValue(Long value) {
        return value != null ? value.longValue() : 0L;
    }
}
