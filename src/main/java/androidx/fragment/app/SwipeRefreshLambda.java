package androidx.fragment.app;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.thrillshare.events.list.EventsFragment;

/**
 * Merged refresh callbacks; kind picks the screen. 4: the events list reloads its pages, and the
 * layout's own spinner is hidden at once (the list's progress view shows the load).
 */
public final class SwipeRefreshLambda implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final SwipeRefreshLayout layout;
    public final Object owner;

    public SwipeRefreshLambda(int kind, SwipeRefreshLayout layout, Object owner) {
        this.kind = kind;
        this.layout = layout;
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 4: {
                EventsFragment fragment = (EventsFragment) this.owner;
                fragment.adapter.refresh();
                this.layout.setRefreshing(false);
                return;
            }
            default:
                throw new IllegalArgumentException("no refresh callback of kind " + this.kind);
        }
    }
}
