package support;

import java.util.Collection;
import util.NullExtensionsKt;

/**
 * Kotlin extension helpers as the stream adapters call them from Java: null Booleans count as
 * false, blank text has no text, a null collection is empty.
 */
public final class Extensions {

    private Extensions() {
    }

    public static boolean isTrue(Boolean value) {
        return NullExtensionsKt.orFalse(value);
    }

    public static boolean hasText(String text) {
        return NullExtensionsKt.hasText(text);
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
