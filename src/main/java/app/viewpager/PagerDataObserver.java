/*
 * Keeps a pager's accessibility page actions current by having the delegate recompute them
 * whenever its adapter reports a change.
 */
package app.viewpager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter observer of PagerAccessibilityDelegate (made with kind 1): any change to the adapter's
 * data refreshes the pager's page actions.
 */
public final class PagerDataObserver extends RecyclerView.AdapterDataObserver {
    public final PagerAccessibilityDelegate delegate;
    public final int kind;

    public PagerDataObserver(PagerAccessibilityDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        this.delegate.updatePageActions();
    }

    /**
     * Every range callback, with or without a payload, falls back to onChanged. A full refresh
     * therefore runs for each kind of change, and the positions and counts are never read.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
