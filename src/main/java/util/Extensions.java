package util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Small helpers the click handlers call: null-safe reads of a Boolean and an Integer, and the
 * adapter-position check.
 */
public final class Extensions {

    private Extensions() {
    }

    /** A null Boolean counts as false. */
    public static boolean isTrue(Boolean value) {
        return Nulls.isTrue(value);
    }

    /** A null Integer counts as 0. */
    public static int orZero(Integer value) {
        return Nulls.orZero(value);
    }

    /** False for RecyclerView.NO_POSITION, the position of a holder that is not bound. */
    public static boolean isValidPosition(int position) {
        return position != RecyclerView.NO_POSITION;
    }
}
