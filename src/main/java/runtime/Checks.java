package runtime;

import kotlin.text.StringsKt;

/**
 * Small value checks shared by the view models and adapters.
 */
public final class Checks {
    private Checks() {
    }

    /** Unboxes a nullable Boolean, taking null as false. */
    public static boolean isTrue(Boolean value) {
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }

    /** Tells whether the text is present and not blank. */
    public static boolean hasText(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }
}
