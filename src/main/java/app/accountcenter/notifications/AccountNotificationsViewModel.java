/*
 * Holds the notifications screen state: a time zone string and two rooms e-mail notification
 * flags, each kept in a MutableStateFlow. Every flow is reachable under two or three field names
 * that refer to the same object, so a write through one name is seen through all of them. The
 * constructor reads roomsEnabled once from the current user, then launches TimeZoneObserveJob and
 * PreferencesObserveJob in the view model scope. TimeZoneSelectionCollector and
 * RoomsAnnouncementsCollector write into these flows.
 */
package app.accountcenter.notifications;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.auth.AuthRepository;
import app.featureflags.FeatureFlags;
import app.ui.dialog.BaseViewModel;
import com.branelor.auth.provider.domain.AuthServiceUser;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AccountNotificationsViewModel extends BaseViewModel {
    public final AuthRepository authRepository;
    public final FeatureFlags flagManager;
    public final MutableStateFlow timeZoneState;
    public final MutableStateFlow timeZone;
    public final MutableStateFlow roomsChatEnabledState;
    public final MutableStateFlow roomsChatEnabled;
    public final MutableStateFlow roomsAnnouncementsEnabledState;
    public final MutableStateFlow roomsAnnouncementsEnabled;
    /**
     * Fixed at construction from the user state at that moment; a later change of the user does
     * not update it.
     */
    public final boolean roomsEnabled;
    /** The rooms chat switch flow under the name the notifications screen combines (same object). */
    public final MutableStateFlow roomsChatEnabledCopy;
    /** The rooms announcements switch flow under the name the notifications screen combines (same object). */
    public final MutableStateFlow roomsAnnouncementsEnabledCopy;
    /** The time zone flow under the name the time zone row binding reads (same object). */
    public final MutableStateFlow timeZoneStateCopy;

    public AccountNotificationsViewModel(AuthRepository authRepository, FeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(featureFlags, "flagManager");
        this.authRepository = authRepository;
        this.flagManager = featureFlags;
        // Holds an empty string until a time zone value is written. timeZone and timeZoneStateCopy
        // alias this flow.
        this.timeZoneState = StateFlowKt.MutableStateFlow("");
        this.timeZone = this.timeZoneState;
        Boolean disabled = Boolean.FALSE;
        // Both rooms flags start false until a preference list is processed.
        this.roomsChatEnabledState = StateFlowKt.MutableStateFlow(disabled);
        this.roomsChatEnabled = this.roomsChatEnabledState;
        this.roomsAnnouncementsEnabledState = StateFlowKt.MutableStateFlow(disabled);
        this.roomsAnnouncementsEnabled = this.roomsAnnouncementsEnabledState;
        this.roomsChatEnabledCopy = this.roomsChatEnabledState;
        this.roomsAnnouncementsEnabledCopy = this.roomsAnnouncementsEnabledState;
        this.timeZoneStateCopy = this.timeZoneState;
        // Casts the current user value to AuthServiceUser; a null user here makes construction
        // throw.
        this.roomsEnabled = ((AuthServiceUser) authRepository.userState.getValue()).isRoomsEnabled();
        // The jobs are launched only after every field is assigned, so they never meet an unset
        // flow. They are cancelled together with the view model scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TimeZoneObserveJob(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PreferencesObserveJob(this, null));
    }
}
