/*
 * Applies each UiState from the media settings flow to ModeratedPostsViewModel. Only a
 * SuccessState changes anything: the mail value from the response's preferences, after Ub.c_2.F0,
 * becomes postsEnabled. Error states and any other states leave postsEnabled at its previous
 * value. create stores each emitted state in data, and invoke runs the body on that fresh
 * instance.
 */
package app.accountcenter.notifications;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import com.branelor.media.info.provider.models.ModeratedUserPostsPreferencesResponse;
import com.branelor.media.info.provider.models.ModeratedUserPostsPreferencesUser;
import kotlin.jvm.functions.Function2;

public final class ModeratedPostsResponseCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted UiState, set by create before invokeSuspend reads it.
     */
    public Object data;
    public final ModeratedPostsViewModel viewModel;

    public ModeratedPostsResponseCollector(ModeratedPostsViewModel moderatedPostsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = moderatedPostsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ModeratedPostsResponseCollector moderatedPostsResponseCollector = new ModeratedPostsResponseCollector(this.viewModel, continuation);
        moderatedPostsResponseCollector.data = obj;
        return moderatedPostsResponseCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A new instance per emission keeps each state's data apart from earlier ones.
        ModeratedPostsResponseCollector moderatedPostsResponseCollector = (ModeratedPostsResponseCollector) create((UiState) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        moderatedPostsResponseCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.data;
        boolean isSuccess = uiState instanceof SuccessState;
        if (isSuccess) {
            ModeratedUserPostsPreferencesResponse moderatedUserPostsPreferencesResponse = (ModeratedUserPostsPreferencesResponse) uiState.getData();
            MutableStateFlow mutableStateFlow = this.viewModel.postsEnabled;
            ModeratedUserPostsPreferencesUser preferences;
            Boolean mail;
            // A null response and null preferences both give a null mail value. For example, a
            // response whose preferences hold mail true passes true on.
            if (moderatedUserPostsPreferencesResponse != null && (preferences = moderatedUserPostsPreferencesResponse.getPreferences()) != null) {
                mail = preferences.getMail();
            } else {
                mail = null;
            }
            // Written on every success, even when the value is unchanged; a StateFlow notifies
            // collectors only when the value differs.
            mutableStateFlow.setValue(Ub.c_2.F0(mail));
        }
        // The error branch reads the state's data without writing any flow, so the toggle keeps
        // its last value.
        boolean isError = uiState instanceof ResourceErrorState;
        if (isError) {
            Object errorData = uiState.getData();
            ResourceErrorState resourceErrorState = (ResourceErrorState) uiState;
            ModeratedUserPostsPreferencesResponse moderatedUserPostsPreferencesResponse2 = (ModeratedUserPostsPreferencesResponse) errorData;
        }
        // States that are neither success nor error also leave the flow untouched.
        if (!isError && !isSuccess) {
            ModeratedUserPostsPreferencesResponse moderatedUserPostsPreferencesResponse3 = (ModeratedUserPostsPreferencesResponse) uiState.getData();
        }
        return kotlin.Unit.INSTANCE;
    }
}
