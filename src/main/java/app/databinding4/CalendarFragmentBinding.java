/*
 * Declares the abstract data-binding type for a calendar screen. It holds final references to the
 * back and action buttons, the month and week calendar views, event list, pull-to-refresh layout,
 * add button, month and year labels and progress view, plus a ScoresViewModel field.
 */
package app.databinding4;

import app.scores.ScoresViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.calendar.CalendarView;
import com.branelor.calendar.CalendarWeekView;
import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarFragmentBinding extends ViewDataBinding {
    public CalendarFragmentBinding(View _root, AppCompatImageButton backButton, RecyclerView eventList, SwipeRefreshLayout calendarRefresh, CalendarView calendar, CalendarWeekView weekView, WaitListProgress progress, MaterialButton actionButton, FloatingActionButton calendarAdd, MaterialTextView monthLabel, MaterialTextView yearLabel, Object _bindingComponent) {
        // The last argument reserves three observable slots in ViewDataBinding for a subclass to
        // register.
        super(_bindingComponent, _root, 3);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.calendar = calendar;
        this.weekView = weekView;
        // The add button arrives as calendarAdd and is exposed as addFab.
        this.addFab = calendarAdd;
        this.eventList = eventList;
        this.refreshLayout = calendarRefresh;
        this.monthLabel = monthLabel;
        this.yearLabel = yearLabel;
        this.progress = progress;
    }

    public final MaterialButton actionButton;
    public final AppCompatImageButton backButton;
    public final CalendarView calendar;
    public final CalendarWeekView weekView;
    public final FloatingActionButton addFab;
    public final RecyclerView eventList;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialTextView monthLabel;
    public final MaterialTextView yearLabel;
    public final WaitListProgress progress;

    /**
     * A plain public field: assigning it marks nothing dirty and requests no rebind.
     */
    public ScoresViewModel viewModel;
}
