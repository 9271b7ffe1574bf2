package app.util;

import java.util.Collection;

/**
 * Small collection helpers the behavior screen's handlers call.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Whether the collection holds at least one element (BehaviorEventHandler: no selected students
     * brings back the class-or-individual prompt).
     */
    public static boolean hasItems(Collection collection) {
        return !collection.isEmpty();
    }
}
