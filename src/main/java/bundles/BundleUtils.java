package bundles;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for the generated navigation argument classes.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    /**
     * Checks the bundle parameter (named name), gives the bundle the class loader of argsClass and
     * tells whether it holds key.
     */
    public static boolean containsArgument(Bundle bundle, String name, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
