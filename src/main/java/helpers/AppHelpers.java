package helpers;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers; hasBundleKey starts the generated fromBundle readers.
 */
public final class AppHelpers {

    public static boolean hasBundleKey(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** An analytics event of the app's default tracking system (the news form's create and edit events). */
    public static void trackEvent(app.analytics.Analytics analytics, String eventName, java.util.Map properties) {
        analytics.track(eventName, properties);
    }
}
