package app.support;

import java.util.List;

/**
 * Small checks used while building request bodies.
 */
public final class Checks {

    /** A null flag counts as false. */
    public static boolean isTrue(Boolean value) {
        return value != null && value.booleanValue();
    }

    public static boolean hasSingleItem(List<?> list) {
        return list.size() == 1;
    }
}
