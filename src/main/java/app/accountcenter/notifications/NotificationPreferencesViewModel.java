/*
 * Holds the notification preferences screen state: the account e-mail text and the rooms chat
 * e-mail toggle. The constructor launches ObserveStateCoroutine in the view model scope and then
 * sets the toggle from the preferences stored in the auth repository. The toggle rule is the same
 * one NotificationPreferenceCollector applies after a failed request.
 */
package app.accountcenter.notifications;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.auth.AuthRepository;
import app.preferences.NotificationPreference;
import app.ui.dialog.BaseViewModel;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NotificationPreferencesViewModel extends BaseViewModel {
    public final AuthRepository authRepository;
    public final MutableStateFlow chatEmailEnabled;
    /**
     * The same flow object as chatEmailEnabled.
     */
    public final MutableStateFlow chatEmailEnabledCopy;
    /**
     * Starts empty; ProfileEmailCollector writes each e-mail string it receives into it.
     */
    public final MutableStateFlow emailState;

    public NotificationPreferencesViewModel(AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
        this.emailState = StateFlowKt.MutableStateFlow("");
        this.chatEmailEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.chatEmailEnabledCopy = this.chatEmailEnabled;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveStateCoroutine(this, null));
        // Uses the stored list as it stands at construction. Later changes reach the toggle only
        // through code that writes the flow.
        Iterable iterable = (Iterable) authRepository.notificationPreferences.getValue();
        // Initial toggle state: rooms-chat e-mail preference is stored and enabled
        boolean chatEmailOn = false;
        // An empty Collection keeps false without iterating, and the loop stops at the first
        // matching entry.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                NotificationPreference notificationPreference = (NotificationPreference) it.next();
                if (Intrinsics.areEqual(notificationPreference.service, "rooms-chat") && Intrinsics.areEqual(notificationPreference.channel, "email") && notificationPreference.enabled) {
                    chatEmailOn = true;
                    break;
                }
            }
        }
        // Written through the alias, so the value is equally seen through chatEmailEnabled.
        this.chatEmailEnabledCopy.setValue(chatEmailOn);
    }
}
