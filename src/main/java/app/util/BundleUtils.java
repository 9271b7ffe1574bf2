package app.util;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Start of the generated fromBundle readers (as analytics.AnalyticsTracker.hasArgument): checks the
 * bundle parameter, sets the args class's class loader on it and tells whether the key is present.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static boolean hasArgument(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
