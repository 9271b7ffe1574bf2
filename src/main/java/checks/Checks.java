package checks;

/**
 * Small value checks for views.
 */
public final class Checks {

    private Checks() {
    }

    /** Whether the id names a resource; 0 is the null resource id. */
    public static boolean isValidResId(int resId) {
        return resId != 0;
    }
}
