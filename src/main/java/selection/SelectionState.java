package selection;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The news list's selection: the items that can be picked and the picked ones (NewsViewModel's
 * selectionState; NewsEventCollector shows the selection button when more than one item can be
 * picked). Shaped as app.recipients.SelectionElements, the other screens' selection.
 */
public final class SelectionState {
    public final List items;
    public final List selected;

    /** Bit 1 of mask gives an empty item list; the selection always starts empty here. */
    public SelectionState(ArrayList items, int mask) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : items, EmptyList.INSTANCE);
    }

    public SelectionState(List items, List selected) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(selected, "selected");
        this.items = items;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionState)) {
            return false;
        }
        SelectionState other = (SelectionState) obj;
        return items.equals(other.items) && selected.equals(other.selected);
    }

    @Override
    public int hashCode() {
        return items.hashCode() * 31 + selected.hashCode();
    }

    @Override
    public String toString() {
        return "SelectionState(items=" + items + ", selected=" + selected + ")";
    }
}
