package support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Language support helpers used by the result and logger classes.
 */
public final class KotlinSupport {

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
