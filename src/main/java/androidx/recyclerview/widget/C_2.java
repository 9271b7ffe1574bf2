package androidx.recyclerview.widget;

import com.branelor.calendar.CalendarView;

/**
 * Scroll listener of CalendarView's month list (kind 1): reaching the top loads the year before
 * the loaded range, reaching the bottom the year after it (the view model ignores the call while
 * such a load runs).
 */
public final class C_2 extends RecyclerView.OnScrollListener {
    public final CalendarView view;
    public final int kind;

    public C_2(CalendarView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.view.viewModel == null) {
            return;
        }
        if (!recyclerView.canScrollVertically(-1)) {
            this.view.viewModel.loadPreviousYear();
        } else if (!recyclerView.canScrollVertically(1)) {
            this.view.viewModel.loadNextYear();
        }
    }
}
