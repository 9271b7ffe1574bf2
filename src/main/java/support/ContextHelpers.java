package support;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Context helpers used by the Hilt fragment bases.
 */
public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
