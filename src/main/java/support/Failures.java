package support;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Failure helpers used by the decompiled coroutine steps and loops.
 */
public final class Failures {
    private Failures() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
