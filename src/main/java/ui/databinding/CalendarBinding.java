/*
 * Abstract data binding for the calendar events layout. It holds the layout's views and the
 * EventsViewModel whose LiveData CalendarBindingImpl observes and pushes into those views.
 * swipeRefresh and swipeRefreshLayout name the same view. tvEventsNoArticles is found by id in the
 * root view rather than passed in.
 */
package ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.events.ui.EventsViewModel;

import com.branelor.calendar.CalendarView;
import com.branelor.calendar.CalendarWeekView;
import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarBinding extends ViewDataBinding {

    /**
     * Read by CalendarBindingImpl.executeBindings on each rebind; that class's setVariable does
     * not assign it.
     */
    public EventsViewModel viewModel;

    public final MaterialButton actionButton;

    public final CalendarView calendarView;

    public final CalendarWeekView weekView;

    public final AppCompatImageButton backButton;

    public final WaitListProgress progress;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /** The refresh layout under the name the events screen (EventsFragment) uses. */
    public final SwipeRefreshLayout swipeRefresh;

    /** The empty-list label the events screen's load-state collector (EventsStateCollector) shows. */
    public final View tvEventsNoArticles;

    public final FloatingActionButton fab;

    public final RecyclerView recyclerView;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    public CalendarBinding(View view, AppCompatImageButton appCompatImageButton, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout, CalendarView calendarView, CalendarWeekView calendarWeekView,
            WaitListProgress waitListProgress, MaterialButton materialButton, FloatingActionButton floatingActionButton,
            MaterialTextView materialTextView, MaterialTextView materialTextView2, Object obj) {
        // Declares three observable local fields, matching the three LiveData slots 0 to 2 that
        // CalendarBindingImpl registers.
        super(obj, view, 3);
        this.backButton = appCompatImageButton;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // The same object as swipeRefreshLayout.
        this.swipeRefresh = swipeRefreshLayout;
        // Looked up in the root view; findViewById returns null if the layout has no view with
        // this id.
        this.tvEventsNoArticles = view.findViewById(com.branelor.thrillshare.R.id.tvEventsNoArticles);
        this.calendarView = calendarView;
        this.weekView = calendarWeekView;
        this.progress = waitListProgress;
        this.actionButton = materialButton;
        this.fab = floatingActionButton;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
