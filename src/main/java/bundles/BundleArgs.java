package bundles;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Start of the generated fromBundle readers: checks the bundle parameter, loads the argument
 * classes with the args class's loader and tells whether the key is present.
 */
public final class BundleArgs {

    public static boolean hasArgument(Bundle bundle, String paramName, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
