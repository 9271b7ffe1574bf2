/*
 * Turns a list of CalendarWeek items into week pages. Each new holder inflates calendar_week_item
 * and attaches its own CalendarDayAdapter, sharing this adapter's view model, to the page's
 * recycler view. Binding a position only hands that week's days to the nested adapter; no
 * variables are set on the week binding itself. Weeks count as the same item when their yearWeek
 * keys match, and as unchanged when equals holds.
 */
package calendaradapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.calendar.ListBinding;

import calendar2.CalendarWeek;
import calendar3.CalendarViewModel;
import com.branelor.thrillshare.R;

/**
 * The week pages of CalendarWeekView (calendar_week_item): each page shows the days of one week.
 */
public final class CalendarWeekAdapter extends ListAdapter<CalendarWeek, CalendarWeekAdapter.WeekHolder> {
    public final CalendarViewModel viewModel;

    public CalendarWeekAdapter(CalendarViewModel viewModel) {
        super(new DiffUtil.ItemCallback<CalendarWeek>() {
            @Override
            public boolean areItemsTheSame(CalendarWeek oldItem, CalendarWeek newItem) {
                return oldItem.yearWeek.equals(newItem.yearWeek);
            }

            @Override
            public boolean areContentsTheSame(CalendarWeek oldItem, CalendarWeek newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.viewModel = viewModel;
    }

    @Override
    public WeekHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListBinding binding = (ListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_week_item, parent, false, null);
        // A separate day adapter per holder keeps each page's day list apart, so a recycled page
        // diffs against the week it showed before.
        return new WeekHolder(binding, new CalendarDayAdapter(this.viewModel));
    }

    @Override
    public void onBindViewHolder(WeekHolder holder, int position) {
        // ListAdapter runs the diff on a background thread, so the day cells may update after this
        // call returns.
        holder.days.submitList(getItem(position).days);
    }

    public static final class WeekHolder extends RecyclerView.ViewHolder {
        public final ListBinding binding;
        public final CalendarDayAdapter days;

        public WeekHolder(ListBinding binding, CalendarDayAdapter days) {
            super(binding.getRoot());
            this.binding = binding;
            this.days = days;
            binding.recyclerView.setAdapter(days);
        }
    }
}
