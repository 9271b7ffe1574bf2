/*
 * Suspend lambda that handles each UiState emitted by the announcements preference update and
 * brings repository and switch state in line with it. On SuccessState it builds a
 * NotificationPreference from the response DTO and stores it through the auth repository. On
 * ResourceErrorState it recomputes the switch flow from the repository's cached preferences, so a
 * failed change shows the cached state again. Any other state changes nothing, and each emission
 * gets a fresh instance through create that carries the state in result.
 */
package app.accountcenter.notifications;

import kotlin.jvm.functions.Function2;
import util.Nulls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.preferences.NotificationPreference;
import app.auth.AuthRepository;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.branelor.auth.provider.network.models.NotificationPreferenceResponseDTO;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;

public final class PreferenceCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted UiState for this invocation, set by create.
     */
    public Object result;
    /**
     * View model whose repository and enabledState this collector updates.
     */
    public final AnnouncementsNotificationsViewModel viewModel;

    public PreferenceCollector(AnnouncementsNotificationsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        // A new instance per emission, so each invocation reads its own state.
        PreferenceCollector collector = new PreferenceCollector(this.viewModel, continuation);
        collector.result = result;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Entry point used by onEach: casts the emitted value to UiState and runs the body at
        // once.
        return ((PreferenceCollector) create((UiState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if resumed with a failure; the body has no suspension points, so it always
        // finishes in one pass.
        ResultKt.throwOnFailure(value);

        UiState state = (UiState) this.result;

        boolean isSuccess = state instanceof SuccessState;

        AnnouncementsNotificationsViewModel viewModel = this.viewModel;
        if (isSuccess) {
            NotificationPreferenceResponseDTO data = (NotificationPreferenceResponseDTO) state.getData();

            AuthRepository authRepository = viewModel.authRepository;
            String service = "";
            // A null DTO or missing field falls back to the empty string, so a preference is still
            // built.
            String channel = data != null ? data.getService() : null;
            if (channel == null) {
                channel = service;
            }

            String enabled = data != null ? data.getChannel() : null;
            if (enabled != null) {
                service = enabled;
            }

            NotificationPreference preference = new NotificationPreference(
                    channel,
                    service,
                    Nulls.isTrue(data != null ? data.getEnabled() : null));

            // Only the repository is updated on success; the switch flow is not set on this path.
            authRepository.updateNotificationPreference(preference);
        }

        boolean isError = state instanceof ResourceErrorState;
        if (isError) {
            NotificationPreferenceResponseDTO data = (NotificationPreferenceResponseDTO) state.getData();

            MutableStateFlow stateFlow = viewModel.enabledState;
            // Re-derives the switch from the cache rather than inverting it; an empty list turns
            // it off.
            Iterable preferences = (Iterable) viewModel.authRepository.notificationPreferences.getValue();
            boolean hasEnabled = false;

            boolean needsCheck = !(preferences instanceof Collection) || !((Collection) preferences).isEmpty();
            if (needsCheck) {

                for (Object pref : preferences) {
                    NotificationPreference preference = (NotificationPreference) pref;

                    if (Intrinsics.areEqual(preference.service, "rooms-announcements") &&
                            Intrinsics.areEqual(preference.channel, "email") &&
                            preference.enabled) {
                        hasEnabled = true;
                        break;
                    }
                }
            }

            // The first enabled 'rooms-announcements' entry on 'email' decides the value.
            stateFlow.setValue(hasEnabled);
        }

        // States that are neither success nor error read their data and do nothing more.
        if (!isError && !isSuccess) {
            NotificationPreferenceResponseDTO data = (NotificationPreferenceResponseDTO) state.getData();
        }

        return Unit.INSTANCE;
    }
}
