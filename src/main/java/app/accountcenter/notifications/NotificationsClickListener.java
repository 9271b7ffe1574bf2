/*
 * Handles the two clicks on the notifications screen. Action 0 pops the navigation back stack, and
 * any other action asks the view model to navigate to the time zone list with the current time
 * zone.
 */
package app.accountcenter.notifications;

import android.view.View;

import com.branelor.accountcenter.NotificationsFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class NotificationsClickListener implements View.OnClickListener {
    /**
     * 0 selects back navigation, and every other value, negative ones included, selects the time
     * zone row.
     */
    public final int action;
    public final NotificationsFragment fragment;

    public NotificationsClickListener(NotificationsFragment notificationsFragment, int action) {
        this.action = action;
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NotificationsFragment notificationsFragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultValue = NotificationsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                // Pops through the fragment's NavController instead of the activity's back
                // handling.
                NavHostFragment.findNavController(notificationsFragment).popBackStack();
                return;
            }
            default: {
                int defaultValue = NotificationsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                AccountNotificationsViewModel viewModel = notificationsFragment.getViewModel();
                // Reads the time zone at click time, so the list opens with the value
                // TimeZoneSelectionCollector last wrote.
                String str = (String) viewModel.timeZone.getValue();
                // Throws if the time zone flow holds null.
                Intrinsics.checkNotNullParameter(str, "timeZone");
                // Navigation goes through the view model rather than the NavController, unlike the
                // back branch.
                viewModel.navigate(new ActionNotificationsToTimezone(str));
                return;
            }
        }
    }
}
