/*
 * Static pass-throughs from Java to Kotlin's Intrinsics, Result and lazy helpers, and to Hilt's
 * fragment view model factory and getContext-fix flag, so Java callers get the same checks and
 * exceptions Kotlin code would.
 */
package support;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runtime helpers used by the decompiled adapters, fragments and coroutine steps.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwOnFailure(Object result) {
        // Throws the exception held by a failed Result value and returns normally for any other
        // value, so callers stop before using a failed result.
        ResultKt.throwOnFailure(result);
    }

    public static Lazy createLazy(Function0 initializer) {
        // The initializer runs once, on the first read of the Lazy's value, and Kotlin's default
        // lazy synchronizes that first read.
        return LazyKt.lazy(initializer);
    }

    public static ViewModelProvider.Factory fragmentViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * Same check as isContextFixDisabled under a second name.
     */
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
