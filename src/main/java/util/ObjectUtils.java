package util;

import runtime.RuntimeHelpers;

/**
 * The equality test under the name the Glide copies use (com.bumptech.glide.a_2): the same as
 * RuntimeHelpers.areEqual (Kotlin's null-safe equals).
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return RuntimeHelpers.areEqual(first, second);
    }
}
