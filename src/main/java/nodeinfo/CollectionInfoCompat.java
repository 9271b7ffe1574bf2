package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps the platform collection info of a node: its row and column counts and selection mode. */
public final class CollectionInfoCompat {
    public final Object info;

    private CollectionInfoCompat(Object info) {
        this.info = info;
    }

    public static CollectionInfoCompat obtain(int rowCount, int columnCount, int selectionMode) {
        return new CollectionInfoCompat(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }
}
