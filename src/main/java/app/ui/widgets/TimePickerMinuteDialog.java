/*
 * A TimePickerDialog for pickers that should land on minute steps: the base dialog receives each
 * change first, and then the picker's minute is overwritten with the helper's result.
 */
package app.ui.widgets;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import app.badges.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

// TimePickerDialog that adjusts the picked minute through a helper whenever the time changes;
// the flag keeps setMinute from re-entering the adjustment
public final class TimePickerMinuteDialog extends TimePickerDialog {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The constructor does not set this interval, so it is 0 until it is assigned.
     */
    public int minuteInterval;
    public boolean updatingMinute;

    public TimePickerMinuteDialog(Context context, int themeResId,
                                  OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, themeResId, listener, hourOfDay, minute, is24HourView);
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
        Intrinsics.checkNotNullParameter(timePicker, "timePicker");
        // super runs first, so the dialog records the raw time; the nested call that setMinute
        // triggers then records the adjusted minute without rounding again.
        super.onTimeChanged(timePicker, hour, minute);
        if (!updatingMinute) {
            updatingMinute = true;
            timePicker.setMinute(AppHelpers.roundUpToInterval(minute, minuteInterval));
            updatingMinute = false;
        }
    }
}
