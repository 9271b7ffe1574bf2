/*
 * Applies the hour and minute picked in a time dialog to a stored base time and passes the updated
 * calendar to a callback.
 */
package app.ui.dialog;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final Long timeMillis;
    public final Function1 onSuccess;

    public TimeSetListener(Calendar calendar, Long timeMillis, Function1 onSuccess) {
        this.calendar = calendar;
        this.timeMillis = timeMillis;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        Function1 onSuccess = this.onSuccess;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        // timeMillis must be set: a null base time throws here before the calendar is touched.
        Intrinsics.checkNotNull(this.timeMillis);
        long timeMillis = this.timeMillis.longValue();
        Calendar calendar = this.calendar;
        // Date, seconds and milliseconds come from timeMillis: a base of 09:15:30 on some day with
        // 14:05 picked gives 14:05:30 on that day. The same calendar object is changed and handed
        // on.
        calendar.setTimeInMillis(timeMillis);
        calendar.clear(Calendar.HOUR_OF_DAY);
        calendar.clear(Calendar.MINUTE);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        onSuccess.invoke(calendar);
        return;
    }
}
