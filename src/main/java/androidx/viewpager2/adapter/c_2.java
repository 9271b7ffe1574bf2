package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.branelor.calendar.CalendarWeekView;

/**
 * Page callback of CalendarWeekView's week pager (kind 2): turning to the first loaded week loads
 * the year before the loaded range, turning to the last one the year after it.
 */
public final class c_2 extends ViewPager2.OnPageChangeCallback {
    public final CalendarWeekView view;
    public final int kind;

    public c_2(CalendarWeekView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        if (this.view.viewModel == null || this.view.adapter == null) {
            return;
        }
        if (position == 0) {
            this.view.viewModel.loadPreviousYear();
        } else if (position == this.view.adapter.getItemCount() - 1) {
            this.view.viewModel.loadNextYear();
        }
    }
}
