/*
 * Handles one authentication result state for LoginViewModel as a Kotlin suspend lambda over a
 * UiState. invoke makes a fresh copy through create, which stores the state in value, then runs
 * invokeSuspend on it at once. The body never suspends, so it finishes in that call. An error
 * state shows a resource message, a success state posts a toast resource id and clears loading,
 * and any other state does nothing.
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

public final class AuthResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LoginViewModel viewModel;

    public AuthResultLambda(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AuthResultLambda authResultLambda = new AuthResultLambda(this.viewModel, completion);
        authResultLambda.value = value;
        return authResultLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AuthResultLambda) create((UiState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On the first run result is Unit, so this passes; a failed result would be rethrown here
        // before the state is read.
        ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.value;
        boolean isError = state instanceof ResourceErrorState;
        LoginViewModel loginViewModel = this.viewModel;
        if (isError) {
            ResourceErrorState errorState = (ResourceErrorState) state;
            // showError also turns loading off, so this path needs no separate setLoading call.
            loginViewModel.showError(LoginViewModel.getStringResource(loginViewModel, 2132017694));
        }
        if (state instanceof SuccessState) {
            loginViewModel.toastSource.postValue(2132017275);
            loginViewModel.setLoading(false);
        }
        return Unit.INSTANCE;
    }
}
