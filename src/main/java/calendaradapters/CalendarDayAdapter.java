package calendaradapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.calendar.DateItemBinding;

import calendar2.CalendarDay;
import calendar3.CalendarViewModel;
import com.branelor.thrillshare.R;

/**
 * The day cells of one month grid or one week row (calendar_day_item), each bound to its day and
 * to the calendar's view model (selection, clicks).
 */
public final class CalendarDayAdapter extends ListAdapter<CalendarDay, CalendarDayAdapter.DayHolder> {
    public final CalendarViewModel viewModel;

    public CalendarDayAdapter(CalendarViewModel viewModel) {
        super(new DiffUtil.ItemCallback<CalendarDay>() {
            @Override
            public boolean areItemsTheSame(CalendarDay oldItem, CalendarDay newItem) {
                return oldItem.yearMonthDay.equals(newItem.yearMonthDay);
            }

            @Override
            public boolean areContentsTheSame(CalendarDay oldItem, CalendarDay newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.viewModel = viewModel;
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DateItemBinding binding = (DateItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_day_item, parent, false, null);
        // The cell's icons (its layout variables: date, event mark, today, selected state) are set
        // once per cell; the binding unboxes them when it binds a day.
        binding.setDateIconRes();
        binding.setBookmarkIconRes();
        binding.setTodayIconRes();
        binding.setStateIconRes();
        return new DayHolder(binding);
    }

    @Override
    public void onBindViewHolder(DayHolder holder, int position) {
        holder.binding.mItem = getItem(position);
        holder.binding.mViewModel = this.viewModel;
        holder.binding.invalidateAll();
        holder.binding.executePendingBindings();
    }

    public static final class DayHolder extends RecyclerView.ViewHolder {
        public final DateItemBinding binding;

        public DayHolder(DateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
