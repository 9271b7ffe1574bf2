package app.tracking;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * containsArgument starts the generated fromBundle readers.
 */
public final class AnalyticsTracker {

    /**
     * Checks the bundle parameter, sets the args class's class loader on it and tells whether the
     * key is present.
     */
    public static boolean containsArgument(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
