/*
 * Applies one session-change result to LoginViewModel as a suspend lambda over a UiState. create
 * copies it with the state in value, and invoke runs invokeSuspend right away; the body never
 * suspends. Success returns the login step to none, posts a toast resource id and clears loading.
 * An error state goes through showError with a resource message, and other states are ignored.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.ResultKt;

public final class SessionResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LoginViewModel viewModel;

    public SessionResultLambda(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SessionResultLambda sessionResultLambda = new SessionResultLambda(this.viewModel, completion);
        sessionResultLambda.value = value;
        return sessionResultLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SessionResultLambda) create((UiState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.value;
        boolean isSuccess = state instanceof SuccessState;
        LoginViewModel loginViewModel = this.viewModel;
        if (isSuccess) {
            // resetState sets the step back to MessageSyncCoroutine.NOT_NEEDED, the value the
            // ViewModel starts with.
            loginViewModel.resetState();
            loginViewModel.toastSource.postValue(2132018098);
            loginViewModel.setLoading(false);
        }
        if (state instanceof ResourceErrorState) {
            ResourceErrorState errorState = (ResourceErrorState) state;
            loginViewModel.showError(LoginViewModel.getStringResource(loginViewModel, 2132018097));
        }
        return Unit.INSTANCE;
    }
}
