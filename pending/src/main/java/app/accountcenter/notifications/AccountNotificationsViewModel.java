package app.accountcenter.notifications;

import Oc.y0_2;
import app.auth.AuthRepository;
import app.featureflags.FeatureFlags;
import app.ui.dialog.BaseViewModel;
import com.branelor.auth.provider.domain.AuthServiceUser;
import kotlin.jvm.internal.Intrinsics;

/**
 * Account notification settings. Each public flow that has no State suffix is the same object as
 * its State twin.
 */
public final class AccountNotificationsViewModel extends BaseViewModel {
    public final AuthRepository authRepository;
    public final FeatureFlags flagManager;
    public final y0_2 timeZoneState;
    public final y0_2 timeZone;
    public final y0_2 roomsChatEnabledState;
    public final y0_2 roomsChatEnabled;
    public final y0_2 roomsAnnouncementsEnabledState;
    public final y0_2 roomsAnnouncementsEnabled;
    public final boolean roomsEnabled;

    public AccountNotificationsViewModel(AuthRepository authRepository, FeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(featureFlags, "flagManager");
        this.authRepository = authRepository;
        this.flagManager = featureFlags;
        this.timeZoneState = Oc.o0_2.c("");
        this.timeZone = this.timeZoneState;
        Boolean disabled = Boolean.FALSE;
        this.roomsChatEnabledState = Oc.o0_2.c(disabled);
        this.roomsChatEnabled = this.roomsChatEnabledState;
        this.roomsAnnouncementsEnabledState = Oc.o0_2.c(disabled);
        this.roomsAnnouncementsEnabled = this.roomsAnnouncementsEnabledState;
        // The user state must be non-null when this view model is built. roomsEnabled is fixed for
        // the view model's lifetime.
        this.roomsEnabled = ((AuthServiceUser) authRepository.userState.getValue()).isRoomsEnabled();
        // Both observers start in the view model scope and run until it is cleared.
        kotlinx.coroutines.BuildersKt.launch(com.bumptech.glide.d_2.v(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TimeZoneObserveJob(this, null));
        kotlinx.coroutines.BuildersKt.launch(com.bumptech.glide.d_2.v(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PreferencesObserveJob(this, null));
    }
}
