/*
 * Time-picker callback for CreateEventFragment that writes the picked time into the view model:
 * action 0 sets startTime, any other action sets endTime. The hour and minute are joined as
 * "hour:minute" and passed, with the pattern "HH:mm" and the default locale, to y0_2.l, whose
 * result becomes the field's text.
 */
package eventcreate;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.lifecycle.y0_2;

import com.branelor.events.create.ui.CreateEventFragment;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CreateEventTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int action;
    public final CreateEventFragment fragment;

    public CreateEventTimeSetListener(CreateEventFragment createEventFragment, int action) {
        this.action = action;
        this.fragment = createEventFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        switch (this.action) {
            case 0:
                int initialValue = CreateEventFragment.initialValue;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                CreateEventViewModel viewModel = this.fragment.getViewModel();
                // No zero padding here: hour 9 and minute 5 give "9:5", not "09:05", and that is
                // the string y0_2.l receives.
                String time = hourOfDay + ":" + minute;
                Intrinsics.checkNotNullParameter(time, "time");
                // The default locale is read on each callback, so a locale change between picks is
                // picked up.
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                viewModel.startTime.setText(y0_2.l(time, "HH:mm", locale));
                return;
            default:
                int initialValue2 = CreateEventFragment.initialValue;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                CreateEventViewModel viewModel2 = this.fragment.getViewModel();
                String time2 = hourOfDay + ":" + minute;
                Intrinsics.checkNotNullParameter(time2, "time");
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                viewModel2.endTime.setText(y0_2.l(time2, "HH:mm", locale2));
                return;
        }
    }
}
