/*
 * Static pass-throughs to Kotlin's Intrinsics checks, so Java callers throw the same
 * null-parameter, null-expression and uninitialized-property exceptions that Kotlin code throws,
 * plus a Boolean test that tolerates null.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks used by the decompiled image editor classes.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A null Boolean counts as false. */
    public static boolean isTrue(Boolean value) {
        // Unboxing happens only after the null test, so a null argument returns false instead of
        // throwing.
        return value != null && value;
    }
}
