package A;

import android.os.Bundle;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers of the generated toString methods and fromBundle readers.
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** Appends the list and the suffix, then returns the builder's text. */
    public static String i(StringBuilder builder, List value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the list and the suffix, then returns the builder's text. */
    public static String appendList(StringBuilder builder, List value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the value and the suffix, then returns the builder's text. */
    public static String appendObjectAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Checks the bundle parameter, sets the args class's class loader and tells whether the key is present. */
    public static boolean r(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
