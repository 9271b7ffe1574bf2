package util;

/**
 * Null-safe value helpers: missing values read as false, empty or zero.
 */
public final class Checks {

    private Checks() {
    }

    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    public static boolean orFalse(Boolean value) {
        return value != null && value;
    }

    public static int orZero(Integer value) {
        return value != null ? value : 0;
    }

    public static boolean hasText(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static int toIntOrZero(Integer value) {
        return value != null ? value : 0;
    }

    public static long toLongOrZero(Long value) {
        return value != null ? value : 0L;
    }

    /** The id string as a number; a missing or non-numeric id reads as 0. */
    public static long parseLongOrZero(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Whether the picked country belongs to the primary region; the one other region the app
     * knows is Canada (Ub.c_2.p0), so every other country is primary (CountrySpinnerListener picks
     * the region keys by it).
     */
    public static boolean isPrimaryCountry(String country) {
        return !Ub.c_2.p0(country);
    }
}
