package args;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Start of the generated fromBundle readers: each checks the bundle parameter, sets the args
 * class's class loader on it and tells whether the key is present.
 */
public final class AnalyticsTracker {

    public static boolean containsArgument(Bundle bundle, String paramName, Class argsClass, String key) {
        return hasArgument(bundle, paramName, argsClass, key);
    }

    public static boolean containsKey(Bundle bundle, String paramName, Class argsClass, String key) {
        return hasArgument(bundle, paramName, argsClass, key);
    }

    public static boolean hasArgument(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean validateArgument(Bundle bundle, String paramName, Class argsClass, String key) {
        return hasArgument(bundle, paramName, argsClass, key);
    }
}
