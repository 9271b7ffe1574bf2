package lang;

/**
 * Null-default helpers that the program merged under this name. The Kotlin null checks that
 * shared the name are called on kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Unboxes a nullable Integer, taking null as 0. */
    public static int intOrZero(Integer value) {
        if (value != null) {
            return value.intValue();
        }
        return 0;
    }
}
