package analytics;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers: the append helpers end the generated toString methods with the last field value
 * and the closing suffix; hasArgument starts the generated fromBundle readers.
 */
public final class AnalyticsTracker {

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendList(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendValueAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String h(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Checks the bundle parameter, sets the args class's class loader on it and tells whether the
     * key is present.
     */
    public static boolean hasArgument(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** Logs a product event with the default tracking system (the create-post result handlers' create/edit events). */
    public static void track(app.analytics.Analytics analytics, String eventName, java.util.Map<String, ?> properties) {
        tracking.AnalyticsTracker.track(analytics, eventName, properties);
    }
}
