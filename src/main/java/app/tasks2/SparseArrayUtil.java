/*
 * Static helper that empties the LongSparseArray passed to it.
 */
package app.tasks2;

import android.util.LongSparseArray;

public abstract class SparseArrayUtil {
    public static void clearArray(LongSparseArray array) {
        array.clear();
    }
}
