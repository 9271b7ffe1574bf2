/*
 * Routes checked-state changes from compound buttons to one of seven behaviours chosen by kind,
 * with target holding the object that behaviour acts on. Kinds 0 to 2 build a preference-update
 * request from the new switch state, wrap it in a FlowBuilder and launch its collection in the
 * owning view model's scope. Kind 3 sends a translation toggle event, and kinds 4 and 5 start or
 * pause an audio player. Any other kind treats target as a Chip, updates the chip's group and then
 * forwards the change to the chip's own listener. The caller must pair each kind with a target of
 * the matching type, or that branch's cast throws ClassCastException.
 */
package app.accountcenter.notifications;

import kotlinx.coroutines.flow.FlowKt;
import util.Nulls;
import chips.ChipDelegate;
import chips.ChipGroupController;
import app.audio2.AudioPlayer;
import app.auth.AuthRepository;
import app.auth.NotificationPreferenceUpdateRequest;
import app.chat.threadinfo.ToggleTranslationsEvent;
import app.flow.FlowBuilder;
import app.livefeed.create.AudioPostFragment;
import app.session.SessionStore;
import app.session.UpdatePostNotificationRequest;
import app.ui.TaskDispatcher;
import com.branelor.accountcenter.AnnouncementsNotificationsFragment;
import com.branelor.accountcenter.MessagesNotificationsFragment;
import com.branelor.accountcenter.ModeratedPostsNotificationsFragment;
import com.branelor.chat.ui.messages.thread.threadinfo.ThreadInfoFragment;
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment;
import com.google.android.material.chip.Chip;

import android.widget.CompoundButton;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Object the selected branch casts and acts on; its required type depends on kind.
     */
    public final Object target;
    /**
     * Branch selector; any value outside 0 to 5 falls to the Chip branch.
     */
    public final int kind;

    public NotificationSwitchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch(kind) {
            case 0: {
                AnnouncementsNotificationsFragment fragment = (AnnouncementsNotificationsFragment) target;
                AnnouncementsNotificationsViewModel vm = (AnnouncementsNotificationsViewModel) fragment.viewModelDelegate.getValue();
                AuthRepository authRepo = vm.authRepository;
                // Asks for the 'rooms-announcements' service on the 'email' channel to be set to
                // the switch's new state.
                NotificationPreferenceUpdateRequest req = new NotificationPreferenceUpdateRequest(
                        authRepo, "rooms-announcements", "email", isChecked, null);
                FlowBuilder builder = new FlowBuilder(req);
                // Collection runs in the view model's scope, so it outlives this callback and is
                // cancelled when the view model is cleared; PreferenceCollector applies each
                // emitted state back to the view model.
                FlowKt.launchIn(FlowKt.onEach(builder, new PreferenceCollector(vm, null)), androidx.lifecycle.ViewModelKt.getViewModelScope(vm));
                break;
            }
            case 1: {
                MessagesNotificationsFragment fragment = (MessagesNotificationsFragment) target;
                NotificationPreferencesViewModel vm = (NotificationPreferencesViewModel) fragment.viewModelDelegate.getValue();

                AuthRepository authRepo = vm.authRepository;
                // Same path as kind 0, but for the 'rooms-chat' service, and collected by
                // NotificationPreferenceCollector.
                NotificationPreferenceUpdateRequest req = new NotificationPreferenceUpdateRequest(
                        authRepo, "rooms-chat", "email", isChecked, null);
                FlowBuilder builder = new FlowBuilder(req);
                FlowKt.launchIn(FlowKt.onEach(builder, new NotificationPreferenceCollector(vm, null)), androidx.lifecycle.ViewModelKt.getViewModelScope(vm));
                break;
            }
            case 2: {
                ModeratedPostsNotificationsFragment fragment = (ModeratedPostsNotificationsFragment) target;

                ModeratedPostsViewModel vm = (ModeratedPostsViewModel) fragment.viewModelDelegate.getValue();
                // Moderated-post notifications are keyed by the current user id and the switch
                // state rather than by service and channel.
                String uid = vm.authRepository.userId();
                SessionStore store = vm.mediaRepository;
                UpdatePostNotificationRequest req = new UpdatePostNotificationRequest(
                        store, uid, isChecked, null);
                FlowBuilder builder = new FlowBuilder(req);
                // This collector receives only the constant 2, not the view model.
                FlowKt.launchIn(FlowKt.onEach(builder, new PreferenceStateCollector(2, null)), androidx.lifecycle.ViewModelKt.getViewModelScope(vm));
                break;
            }
            case 3: {
                ThreadInfoFragment fragment = (ThreadInfoFragment) target;

                // Only forwards the new state as an event; the thread-info view model decides what
                // toggling translations does.
                fragment.getViewModel().onEvent(new ToggleTranslationsEvent(isChecked));
                break;
            }
            case 4: {
                LiveFeedCreatePostFragment fragment = (LiveFeedCreatePostFragment) target;

                // Checked starts playback and unchecked pauses it, without consulting any playing
                // state.
                if (isChecked) {
                    AudioPlayer player = fragment.playerAdapter;
                    player.play();
                } else if (!isChecked) {
                    AudioPlayer player = fragment.playerAdapter;
                    player.pause();
                }

                break;
            }
            case 5: {
                AudioPostFragment fragment = (AudioPostFragment) target;

                // Plays only when the view model does not already report playing, then records the
                // request in playRequested so view-model state follows the switch.
                if (isChecked && !Nulls.isTrue((Boolean) fragment.getViewModel().isPlaying.getValue())) {
                    AudioPlayer player = fragment.playerAdapter;
                    player.play();
                    fragment.getViewModel().playRequested.setValue(true);
                } else if (!isChecked && Nulls.isTrue((Boolean) fragment.getViewModel().isPlaying.getValue())) {
                    AudioPlayer player = fragment.playerAdapter;
                    player.pause();
                    fragment.getViewModel().playRequested.setValue(false);
                }

                break;
            }
            default: {
                Chip chip = (Chip) target;

                // When set, the chip's internal delegate is a TaskDispatcher whose target is the
                // owning ChipGroupController.
                ChipDelegate delegate = chip.onCheckedChangeListenerInternal;
                if (delegate != null) {
                    TaskDispatcher dispatcher = (TaskDispatcher) delegate;
                    ChipGroupController controller = (ChipGroupController) dispatcher.target;
                    // checkInternal and uncheckInternal report whether the group's selection
                    // changed, and onCheckedStateChanged fires only then; unchecking passes
                    // selectionRequired so the controller can apply that rule.
                    if (isChecked ? controller.checkInternal(chip) : controller.uncheckInternal(chip, controller.selectionRequired)) {
                        ((ChipGroupController) dispatcher.target).onCheckedStateChanged();
                    }
                }

                // The chip's own listener runs after the group update, so it observes the group
                // already adjusted.
                CompoundButton.OnCheckedChangeListener parent = chip.onCheckedChangeListener;
                if (parent != null) {
                    parent.onCheckedChanged(buttonView, isChecked);
                    break;
                }
            }
        }
    }
}
