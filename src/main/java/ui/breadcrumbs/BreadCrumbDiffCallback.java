/*
 * DiffUtil callback that compares newItems against the adapter's items. adapter.items is read live
 * as the old list, so the diff only reflects the change while it still holds the previous entries.
 */
package ui.breadcrumbs;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BreadCrumbDiffCallback extends DiffUtil.Callback {

    public final BreadCrumbAdapter adapter;

    public final List<BreadCrumb> newItems;

    public BreadCrumbDiffCallback(final BreadCrumbAdapter adapter,
                                  final List<BreadCrumb> newItems) {
        this.adapter = adapter;
        this.newItems = newItems;
    }

    /**
     * Items match only when title and tag are both equal, via BreadCrumb.equals.
     */
    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        List<BreadCrumb> items = adapter.items;
        return Intrinsics.areEqual(items != null ? items.get(oldItemPosition) : null,
                newItems.get(newItemPosition));
    }

    /**
     * Compares tags alone. Because areItemsTheSame already demands equal titles and tags, items
     * that pass it also pass this check.
     */
    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        List<BreadCrumb> items = adapter.items;
        BreadCrumb breadCrumb = items != null ? items.get(oldItemPosition) : null;
        return Intrinsics.areEqual(breadCrumb != null ? breadCrumb.tag : null,
                newItems.get(newItemPosition).tag);
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return app.util.Intrinsics.intOrZero(adapter.items != null ?
                adapter.items.size() : null);
    }
}
