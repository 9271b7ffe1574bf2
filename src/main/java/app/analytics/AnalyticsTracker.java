package app.analytics;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers: the append helpers end the generated toString methods with the last field value
 * and the closing suffix; hasArgument and containsArgument start the generated fromBundle readers.
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static String build(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishToString(StringBuilder sb, Object value, String suffix) {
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

    /** Same as {@link #hasArgument}. */
    public static boolean containsArgument(Bundle bundle, String paramName, Class argsClass, String key) {
        return hasArgument(bundle, paramName, argsClass, key);
    }
}
