package app.accountcenter.notifications;

import android.widget.CompoundButton;

import app.flow.FlowBuilder;
import app.session.UpdatePostNotificationRequest;
import kotlin.Lazy;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The moderated posts switch (the kind 2 case of the merged NotificationSwitchListener): writes
 * the flagging-notifications preference of the signed-in user with the switch's new value.
 */
public final class ModeratedPostsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Lazy<ModeratedPostsViewModel> viewModelDelegate;

    public ModeratedPostsSwitchListener(Lazy<ModeratedPostsViewModel> viewModelDelegate) {
        this.viewModelDelegate = viewModelDelegate;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ModeratedPostsViewModel vm = viewModelDelegate.getValue();
        // The user id is read at toggle time, so it is whoever is signed in when the switch changes.
        String uid = vm.authRepository.userId();
        UpdatePostNotificationRequest req = new UpdatePostNotificationRequest(vm.mediaRepository, uid, isChecked);
        FlowBuilder builder = new FlowBuilder(req);
        FlowKt.launchIn(FlowKt.onEach(builder, new PreferenceStateCollector(2, null)), androidx.lifecycle.ViewModelKt.getViewModelScope(vm));
    }
}
