package calendarcallbacks;

import com.branelor.calendar.CalendarView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What CalendarView does with its view model's values: kind 0 shows the loaded month grids
 * (years), kind 1 scrolls the month list to the selected month's position (selectedDay).
 */
public final class ViewCallback implements Function1<Object, Unit> {
    public final CalendarView view;
    public final int kind;

    public ViewCallback(CalendarView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        if (this.kind == 0) {
            this.view.adapter.submitList((List) value);
        } else if (value != null) {
            this.view.binding.recyclerView.scrollToPosition(((Integer) value).intValue());
        }
        return Unit.INSTANCE;
    }
}
