package common;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers: the append helpers end the generated toString methods with the last field value
 * and the closing suffix; hasArgument starts the generated fromBundle readers.
 */
public final class AnalyticsTracker {

    public static String appendList(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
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
}
