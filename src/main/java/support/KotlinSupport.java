package support;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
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

    /** A value computed on first use by the given function (Result's lazy views). */
    public static <T> Lazy<T> addCallback(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
