package Ub;

/**
 * Null-safe helpers for boxed values, as their callers use them: a missing value counts as
 * false or 0.
 */
public final class c_2 {
    private c_2() {
    }

    /** True only for a non-null TRUE. */
    public static boolean F0(Boolean value) {
        return value != null && value.booleanValue();
    }

    /** The value, or 0 when it is missing. */
    public static int C0(Integer value) {
        return value != null ? value.intValue() : 0;
    }

    /** The value, or 0 when it is missing. */
    public static long D0(Long value) {
        return value != null ? value.longValue() : 0L;
    }

    /**
     * The number a text holds (the numeric part of an id such as "room:42"), or 0 when the text
     * is missing or not a number.
     */
    public static long W0(String value) {
        if (value == null) {
            return 0L;
        }
        Long number = kotlin.text.StringsKt.toLongOrNull(value);
        return number != null ? number.longValue() : 0L;
    }

    /** True when the value is present and 0 (no items, nothing pending). */
    public static boolean o0(Integer value) {
        return value != null && value.intValue() == 0;
    }

    /** True when the value is present and greater than 0. */
    public static boolean s0(Integer value) {
        return value != null && value.intValue() > 0;
    }

    /**
     * True when the stored country domain (what UserPreferencesRepository.getCurrentUrn returns)
     * is the Canadian one: the region whose API hosts end in ".ca" (LocaleUrlInterceptor,
     * SchoolUrlInterceptor) and whose rooms host is the "-ca" one (the graph's rooms URL). The login
     * country picker stores the picked country's name there (SaveCountryTask), other writers a domain.
     */
    public static boolean p0(String countryDomain) {
        return countryDomain != null && (countryDomain.equalsIgnoreCase("Canada") || countryDomain.equalsIgnoreCase("ca")
                || countryDomain.equalsIgnoreCase(".ca"));
    }

    /**
     * True when the text is present and not empty (app.util.StringUtils.isNotNullOrEmpty): a
     * server message, thumbnail or image url that can be used.
     */
    public static boolean u0(CharSequence value) {
        return app.util.StringUtils.isNotNullOrEmpty(value);
    }

    /**
     * True for a missing or empty list (support.Checks.isEmptyList, the test DocumentsViewModel
     * makes on its breadcrumbs): DeferredTask's documents refresh at the top level.
     */
    public static boolean w0(java.util.List<?> list) {
        return list == null || list.isEmpty();
    }
}
