package app.util;

import android.os.Bundle;


/**
 * Start of the generated fromBundle readers (as analytics.AnalyticsTracker.hasArgument): checks the
 * bundle parameter, sets the args class's class loader on it and tells whether the key is present.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static boolean hasArgument(Bundle bundle, String paramName, Class argsClass, String key) {
        return bundles.BundleUtils.containsArgument(bundle, paramName, argsClass, key);
    }
}
