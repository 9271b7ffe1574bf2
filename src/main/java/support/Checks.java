package support;

import java.util.List;

import kotlin.text.StringsKt;

/** Null-safe checks and defaults for nullable values read from DTOs. */
public final class Checks {
    private Checks() {
    }

    /** The value, or 0 when it is null. */
    public static int orZero(Integer value) {
        return value != null ? value.intValue() : 0;
    }

    /** The value, or 0 when it is null. */
    public static int intOrZero(Integer value) {
        return value != null ? value.intValue() : 0;
    }

    /** The value, or 0 when it is null. */
    public static long longOrZero(Long value) {
        return value != null ? value.longValue() : 0L;
    }

    /** The value, or false when it is null. */
    public static boolean booleanOrFalse(Boolean value) {
        return value != null && value.booleanValue();
    }

    /** Same as booleanOrFalse (the name app.rooms.info.NetworkRequest calls). */
    public static boolean orFalse(Boolean value) {
        return booleanOrFalse(value);
    }

    /** True only for a non-null TRUE; null counts as false. */
    public static boolean isTrue(Boolean value) {
        return value != null && value.booleanValue();
    }

    /** Tells whether the text is present and not blank. */
    public static boolean hasText(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }

    /** True only for a non-null value equal to zero. */
    public static boolean isZero(Integer value) {
        return value != null && value.intValue() == 0;
    }

    /** True only for a non-null value above zero. */
    public static boolean isPositive(Integer value) {
        return value != null && value.intValue() > 0;
    }

    /** True for a null or empty list. */
    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * A section filter id as a long; null counts as 0, as in longOrZero.
     */
    public static long toId(Long value) {
        return longOrZero(value);
    }

    /** Ids are positive (app.common.isValidId); -1 stands for nothing selected. */
    public static boolean isValidId(long id) {
        return app.common.ChecksKt.isValidId(id);
    }

    /** Whether the stored country domain is the Canadian region (Ub.c_2.p0, the same test). */
    public static boolean isCanadianRegion(String countryDomain) {
        return Ub.c_2.p0(countryDomain);
    }
}
