package app.ui.dialog;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Handles a picked time by writing its hour and minute into a shared Calendar and passing that
 * same Calendar to onSuccess; every mode value runs identical steps.
 */
public final class TimeSetCallback implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final Calendar calendar;
    public final Function1 onSuccess;

    public TimeSetCallback(Calendar calendar, Function1 onSuccess, int mode) {
        this.mode = mode;
        this.calendar = calendar;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        int mode = this.mode;
        Calendar calendar = this.calendar;
        Function1 onSuccess = this.onSuccess;
        // Fields 11 and 12 are the hour of day and the minute
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                // The time zone is reset to the device default first, so the picked hour is read
                // as local time.
                calendar.setTimeZone(TimeZone.getDefault());
                // Clearing then setting only these two fields leaves the date, seconds and
                // milliseconds as they were; picking 14:05 on a calendar at 09:30:45 gives
                // 14:05:45 on the same date.
                calendar.clear(11);
                calendar.clear(12);
                calendar.set(11, hourOfDay);
                calendar.set(12, minute);
                // onSuccess receives the mutated calendar object itself, not a copy.
                onSuccess.invoke(calendar);
                return;
            default:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                calendar.setTimeZone(TimeZone.getDefault());
                calendar.clear(11);
                calendar.clear(12);
                calendar.set(11, hourOfDay);
                calendar.set(12, minute);
                onSuccess.invoke(calendar);
                return;
        }
    }
}
