package app.accountcenter.notifications;

import android.widget.CompoundButton;

import app.auth.NotificationPreferenceUpdateRequest;
import app.flow.FlowBuilder;
import kotlin.Lazy;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The announcements e-mail switch (the kind 0 case of the merged NotificationSwitchListener):
 * writes the "rooms-announcements" e-mail preference with the switch's new value.
 */
public final class AnnouncementsEmailSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Lazy<AnnouncementsNotificationsViewModel> viewModelDelegate;

    public AnnouncementsEmailSwitchListener(Lazy<AnnouncementsNotificationsViewModel> viewModelDelegate) {
        this.viewModelDelegate = viewModelDelegate;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AnnouncementsNotificationsViewModel vm = viewModelDelegate.getValue();
        // The result is handled by PreferenceCollector; collection is scoped to the view model.
        NotificationPreferenceUpdateRequest req = new NotificationPreferenceUpdateRequest(
                vm.authRepository, "rooms-announcements", "email", isChecked, null);
        FlowBuilder builder = new FlowBuilder(req);
        FlowKt.launchIn(FlowKt.onEach(builder, new PreferenceCollector(vm, null)), androidx.lifecycle.ViewModelKt.getViewModelScope(vm));
    }
}
