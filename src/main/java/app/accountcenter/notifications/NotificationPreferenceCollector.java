/*
 * Handles each UiState from a notification preference request for
 * NotificationPreferencesViewModel. On success it builds a NotificationPreference from the
 * response and hands it to the auth repository. On error it recomputes chatEmailEnabled from the
 * preferences already stored in that repository, and any other state changes nothing. create
 * stores the emitted state in data, and invoke runs the body once on that new instance without
 * suspending.
 */
package app.accountcenter.notifications;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.auth.AuthRepository;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import app.preferences.NotificationPreference;
import com.branelor.auth.provider.network.models.NotificationPreferenceResponseDTO;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class NotificationPreferenceCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted UiState, set by create before the body reads it.
     */
    public Object data;
    public final NotificationPreferencesViewModel viewModel;

    public NotificationPreferenceCollector(NotificationPreferencesViewModel notificationPreferencesViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = notificationPreferencesViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NotificationPreferenceCollector notificationPreferenceCollector = new NotificationPreferenceCollector(this.viewModel, continuation);
        notificationPreferenceCollector.data = obj;
        return notificationPreferenceCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        NotificationPreferenceCollector notificationPreferenceCollector = (NotificationPreferenceCollector) create((UiState) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        notificationPreferenceCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.data;
        boolean isSuccess = uiState instanceof SuccessState;
        NotificationPreferencesViewModel viewModel = this.viewModel;
        if (isSuccess) {
            NotificationPreferenceResponseDTO notificationPreferenceResponseDTO = (NotificationPreferenceResponseDTO) uiState.getData();
            AuthRepository authRepository = viewModel.authRepository;
            // A null response and a null service both yield an empty string, and the channel is
            // defaulted the same way.
            String service = notificationPreferenceResponseDTO != null ? notificationPreferenceResponseDTO.getService() : null;
            if (service == null) {
                service = "";
            }
            String channel = notificationPreferenceResponseDTO != null ? notificationPreferenceResponseDTO.getChannel() : null;
            // The enabled value goes through Ub.c_2.F0 before the NotificationPreference is built.
            // The success branch does not write chatEmailEnabled itself.
            authRepository.updateNotificationPreference(new NotificationPreference(service, channel != null ? channel : "", Ub.c_2.F0(notificationPreferenceResponseDTO != null ? notificationPreferenceResponseDTO.getEnabled() : null)));
        }
        boolean isError = uiState instanceof ResourceErrorState;
        if (isError) {
            Object errorData = uiState.getData();
            ResourceErrorState resourceErrorState = (ResourceErrorState) uiState;
            NotificationPreferenceResponseDTO notificationPreferenceResponseDTO2 = (NotificationPreferenceResponseDTO) errorData;
            MutableStateFlow mutableStateFlow = viewModel.chatEmailEnabled;
            // The stored list is read at the moment the error arrives, not when the request
            // started.
            Iterable iterable = (Iterable) viewModel.authRepository.notificationPreferences.getValue();
            // On failure the toggle falls back to the stored rooms-chat e-mail preference
            boolean chatEmailOn = false;
            // An empty Collection skips the loop and leaves false, while an Iterable that is not a
            // Collection is always iterated.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    NotificationPreference notificationPreference = (NotificationPreference) it.next();
                    // All three fields must match within one entry. For example, stored entries
                    // (rooms-chat, email, false) and (rooms-chat, push, true) give false, while
                    // adding (rooms-chat, email, true) gives true.
                    if (Intrinsics.areEqual(notificationPreference.service, "rooms-chat") && Intrinsics.areEqual(notificationPreference.channel, "email") && notificationPreference.enabled) {
                        chatEmailOn = true;
                        // Stops at the first match, since one enabled entry is enough.
                        break;
                    }
                }
            }
            mutableStateFlow.setValue(chatEmailOn);
        }
        // Other states read their data but write nothing.
        if (!isError && !isSuccess) {
            NotificationPreferenceResponseDTO notificationPreferenceResponseDTO3 = (NotificationPreferenceResponseDTO) uiState.getData();
        }
        return kotlin.Unit.INSTANCE;
    }
}
