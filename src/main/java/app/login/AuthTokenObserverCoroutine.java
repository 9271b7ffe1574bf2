/*
 * Reacts to each UiState emitted while an auth token is being obtained. On success it signals a
 * refresh when the session is already marked valid, and otherwise starts a session refresh for the
 * repository's current email. On an error state it posts an event and then aborts by throwing.
 * create binds the emitted state to a fresh instance, and invoke runs that copy's body at once, so
 * each emission is handled by its own object.
 */
package app.login;

import com.branelor.auth.provider.domain.AuthTokenInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.ui.dialog.NavigationCommand;
import kotlin.ResultKt;

public final class AuthTokenObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Emitted UiState, set by create before the body runs and read only in invokeSuspend.
     */
    public Object state;
    public final LoginViewModel viewModel;

    public AuthTokenObserverCoroutine(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AuthTokenObserverCoroutine authTokenObserverCoroutine = new AuthTokenObserverCoroutine(this.viewModel, continuation);
        authTokenObserverCoroutine.state = obj;
        return authTokenObserverCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AuthTokenObserverCoroutine authTokenObserverCoroutine = (AuthTokenObserverCoroutine) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        authTokenObserverCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.state;
        LoginViewModel loginViewModel = this.viewModel;
        if (uiState instanceof SuccessState) {
            AuthTokenInfo authTokenInfo = (AuthTokenInfo) uiState.getData();
            // The valid flag picks between the two success paths. True posts a NavigationCommand
            // holding TRUE to mutableRefreshing, and false asks refreshSession to renew with the
            // stored email.
            if ((Boolean) loginViewModel.mutableSessionValid.getValue()) {
                loginViewModel.mutableRefreshing.setValue(new NavigationCommand(Boolean.TRUE, false));
            } else {
                loginViewModel.refreshSession(loginViewModel.authRepository.currentEmail());
            }
        }
        if (!(uiState instanceof ResourceErrorState)) {
            return Unit.INSTANCE;
        }
        Object data = uiState.getData();
        ResourceErrorState errorState = (ResourceErrorState) uiState;
        AuthTokenInfo authTokenInfo2 = (AuthTokenInfo) data;
        // The event is posted before the throw, so observers of mutableEventSource still receive
        // it when the exception leaves this collector carrying the resource string as its message.
        loginViewModel.mutableEventSource.postValue(new Object());
        throw new IllegalStateException(LoginViewModel.getStringResource(loginViewModel, 2132017279).toString());
    }
}
