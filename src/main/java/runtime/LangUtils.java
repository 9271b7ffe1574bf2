package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Language support helpers used by the database and error classes.
 */
public final class LangUtils {

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
