/*
 * Turns a list of CalendarMonth items into month grids. Each new holder inflates
 * calendar_month_item and fills its seven weekday labels, starting from the calendar's first day
 * of the week. It also gets its own CalendarDayAdapter, which shares this adapter's view model.
 * Binding a position sets the month on the binding, hands the month's days to that nested adapter
 * and then flushes the binding. Months count as the same item when their yearMonth keys match, and
 * as unchanged when equals holds.
 */
package calendaradapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.calendar.DayListBinding;

import calendar2.CalendarMonth;
import calendar3.CalendarViewModel;

import com.branelor.thrillshare.R;
import java.util.Calendar;
import java.util.Locale;

/**
 * The month grids of CalendarView (calendar_month_item): each month binds its title and shows its
 * days (padding cells included) in its own grid, under the weekdays' short names from the first day
 * of the week (where CalendarViewModel starts each week).
 */
public final class CalendarMonthAdapter extends ListAdapter<CalendarMonth, CalendarMonthAdapter.MonthHolder> {
    public final CalendarViewModel viewModel;

    public CalendarMonthAdapter(CalendarViewModel viewModel) {
        super(new DiffUtil.ItemCallback<CalendarMonth>() {
            @Override
            public boolean areItemsTheSame(CalendarMonth oldItem, CalendarMonth newItem) {
                return oldItem.yearMonth.equals(newItem.yearMonth);
            }

            @Override
            public boolean areContentsTheSame(CalendarMonth oldItem, CalendarMonth newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.viewModel = viewModel;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DayListBinding binding = (DayListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_month_item, parent, false, null);
        // Calendar.getInstance uses the default locale, so the first label is that locale's first
        // weekday, for example Sunday in the US.
        Calendar weekday = Calendar.getInstance();
        weekday.set(Calendar.DAY_OF_WEEK, weekday.getFirstDayOfWeek());
        // the labels in the binding's order (slots 2 to 8)
        for (TextView label : new TextView[] {binding.dayText, binding.hintText, binding.monthText, binding.endText,
                binding.statusText, binding.extraText, binding.weekText}) {
            label.setText(weekday.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
            // Each step moves one day forward, so the seven labels are consecutive weekdays, Sun
            // through Sat for a US English locale.
            weekday.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The nested day adapter belongs to this holder and stays with it when the holder is
        // recycled for another month.
        return new MonthHolder(binding, new CalendarDayAdapter(this.viewModel));
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        CalendarMonth month = getItem(position);
        holder.binding.mItem = month;
        holder.binding.invalidateAll();
        // The nested ListAdapter diffs the new days against the list it showed for the month this
        // holder last bound.
        holder.days.submitList(month.days);
        holder.binding.executePendingBindings();
    }

    public static final class MonthHolder extends RecyclerView.ViewHolder {
        public final DayListBinding binding;
        public final CalendarDayAdapter days;

        public MonthHolder(DayListBinding binding, CalendarDayAdapter days) {
            super(binding.getRoot());
            this.binding = binding;
            this.days = days;
            // The day grid is attached once here, so a rebind only swaps the submitted list.
            binding.recyclerView.setAdapter(days);
        }
    }
}
