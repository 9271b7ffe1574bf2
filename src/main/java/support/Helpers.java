package support;

import java.util.List;

/** Small list helpers of the view models. */
public final class Helpers {
    private Helpers() {
    }

    /** The number of items in the list. */
    public static int sizeOf(List<?> list) {
        return list.size();
    }
}
