package A;

import android.os.Bundle;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers: a checked lower-casing step, a four-part string join, and the opening check of
 * the generated fromBundle methods.
 */
public final class i_2 {
    private i_2() {
    }

    /**
     * Lower-cases value in the given locale. The locale (named localeName) and the result are
     * checked to be non-null, the result under message.
     */
    public static String j(Locale locale, String localeName, String value, Locale valueLocale, String message) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String result = value.toLowerCase(valueLocale);
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    public static String g(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * Checks the bundle parameter (named name), gives the bundle the class loader of argsClass and
     * tells whether it holds key.
     */
    public static boolean r(Bundle bundle, String name, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
