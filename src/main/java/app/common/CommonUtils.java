package app.common;

import kotlin.jvm.internal.Intrinsics;

/** Argument checks of the click listeners and holders (Kotlin's parameter null check). */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
