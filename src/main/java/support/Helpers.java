package support;

import java.util.List;

/** Small list helpers of the view models. */
public final class Helpers {
    private Helpers() {
    }

    /**
     * The first commit's name for Kotlin's lastIndex (CollectionsKt.getLastIndex): the index of the
     * list's last item, -1 for an empty list.
     */
    public static int sizeOf(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
