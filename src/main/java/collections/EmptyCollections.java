package collections;

import java.util.List;

/** The shared empty list, under the name the thread screen's click listener reads. */
public final class EmptyCollections {
    public static final List LIST = kotlin.collections.CollectionsKt.emptyList();

    private EmptyCollections() {
    }
}
