package support;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.ResultKt;

/**
 * Runtime helpers used by the events fragment and its coroutine steps.
 */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
