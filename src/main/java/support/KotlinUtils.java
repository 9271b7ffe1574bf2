package support;

import kotlin.ResultKt;

/**
 * Failure helper used by the decompiled suspend lambdas.
 */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
