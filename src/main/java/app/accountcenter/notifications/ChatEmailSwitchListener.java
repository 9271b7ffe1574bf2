package app.accountcenter.notifications;

import android.widget.CompoundButton;

import app.auth.NotificationPreferenceUpdateRequest;
import app.flow.FlowBuilder;
import kotlin.Lazy;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The chat e-mail switch (the kind 1 case of the merged NotificationSwitchListener): writes the
 * "rooms-chat" e-mail preference with the switch's new value.
 */
public final class ChatEmailSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Lazy<NotificationPreferencesViewModel> viewModelDelegate;

    public ChatEmailSwitchListener(Lazy<NotificationPreferencesViewModel> viewModelDelegate) {
        this.viewModelDelegate = viewModelDelegate;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NotificationPreferencesViewModel vm = viewModelDelegate.getValue();
        // Same request shape as the announcements switch, collected by the messages view model's own collector.
        NotificationPreferenceUpdateRequest req = new NotificationPreferenceUpdateRequest(
                vm.authRepository, "rooms-chat", "email", isChecked, null);
        FlowBuilder builder = new FlowBuilder(req);
        FlowKt.launchIn(FlowKt.onEach(builder, new NotificationPreferenceCollector(vm, null)), androidx.lifecycle.ViewModelKt.getViewModelScope(vm));
    }
}
