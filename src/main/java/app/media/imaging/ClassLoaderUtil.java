/*
 * Builds a DelegateLastClassLoader, which searches the given path before its parent loader; noOp
 * does nothing.
 */
package app.media.imaging;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderUtil {
    public static DelegateLastClassLoader createClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void noOp() {
    }
}
