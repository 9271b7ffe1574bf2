/*
 * Applies a picked time for one of two hosts, chosen by the action code. Code 0 writes the hour
 * and minute into CreateAssignmentFragment's view model calendar, keeping its date, then stores an
 * API-form due date and shows text derived from that string; any other code formats an hour:minute
 * string for CreateScoreFragment's time text.
 */
package app.rooms.assignment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.y0_2;
import app.scores.create.CreateScoreViewModel;
import app.ui.dialog.FragmentHost;
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragment;
import com.branelor.thrillshare.scores.create.ui.CreateScoreFragment;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final FragmentHost host;
    public final int action;

    public TimeSetListener(FragmentHost fragmentHost, int i) {
        this.action = i;
        this.host = fragmentHost;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        switch (this.action) {
            case 0:
                CreateAssignmentFragment createAssignmentFragment = (CreateAssignmentFragment) this.host;
                int i = CreateAssignmentFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(createAssignmentFragment, "this$0");
                CreateAssignmentViewModel viewModel = createAssignmentFragment.getViewModel();
                // The calendar's date part stays as it was; only hour and minute change, and
                // seconds are not reset.
                Calendar calendar = viewModel.getCalendar();
                // 11 = HOUR_OF_DAY, 12 = MINUTE
                calendar.set(11, hour);
                calendar.set(12, minute);
                MutableLiveData dueDate = viewModel.getDueDateMutable();
                Date time = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                dueDate.setValue(runtime.Intrinsics.reformatDateForApi(time));
                Date time2 = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
                // The displayed text is derived from the same API string, not from the Date, so
                // the field and the stored value agree.
                String apiDate = runtime.Intrinsics.reformatDateForApi(time2);
                // A fixed English locale keeps that conversion independent of the device's
                // language.
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                String strReformatEventDate = y0_2.G(apiDate, y0_2.O().isoUtcDateTimePattern, true, locale);
                viewModel.getDueDateField().setText(strReformatEventDate);
                return;
            default:
                CreateScoreFragment createScoreFragment = (CreateScoreFragment) this.host;
                int i3 = CreateScoreFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(createScoreFragment, "this$0");
                CreateScoreViewModel viewModel2 = createScoreFragment.getViewModel();
                // Minutes are not zero-padded: hour 9 and minute 5 give "9:5", and the formatting
                // below receives it as is.
                String timeText = hour + ":" + minute;
                Intrinsics.checkNotNullParameter(timeText, "time");
                // Unlike the assignment branch, the score time uses the device's default locale.
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                String strFormatTimeOrFallback = y0_2.l(timeText, "HH:mm", locale2);
                viewModel2.dateText.setText(strFormatTimeOrFallback);
                return;
        }
    }
}
