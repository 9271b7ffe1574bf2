package calendarcallbacks;

import com.branelor.calendar.CalendarWeekView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What CalendarWeekView does with its view model's values: kind 0 shows the loaded weeks
 * (months), kind 1 turns the pager to the week of the given index (scrollIndex; FindDateIndex
 * posts -1 when no loaded week holds the date, which leaves the pager where it is).
 */
public final class WeekViewCallback implements Function1<Object, Unit> {
    public final CalendarWeekView view;
    public final int kind;

    public WeekViewCallback(CalendarWeekView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        if (this.kind == 0) {
            this.view.adapter.submitList((List) value);
        } else if (value != null && ((Integer) value).intValue() >= 0) {
            this.view.binding.pager.setCurrentItem(((Integer) value).intValue(), false);
        }
        return Unit.INSTANCE;
    }
}
