/*
 * Static helpers that wrap Kotlin's Intrinsics null checks, which throw when the value is null,
 * and give null-safe reads: a null Boolean reads as false and a null Integer reads as 0.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks and null defaults that the program merged under one name.
 */
public final class Nulls {

    private Nulls() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean isTrue(Boolean value) {
        // Comparing with TRUE gives false for both null and FALSE.
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    public static int orZero(Integer value) {
        return value != null ? value.intValue() : 0;
    }
}
