/*
 * Suspend lambda over a UiState that turns an error state into an exception, so whoever runs it
 * gets an IllegalStateException instead of an error value. invoke copies it through create, which
 * stores the state in value, and runs invokeSuspend at once; the body never suspends. Any state
 * other than ResourceErrorState returns Unit unchanged.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.session.SessionInfo;
import app.featureflags.ResourceErrorState;
import app.featureflags.UiState;
import kotlin.ResultKt;

public final class ErrorResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LoginViewModel viewModel;

    public ErrorResultLambda(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ErrorResultLambda errorResultLambda = new ErrorResultLambda(this.viewModel, completion);
        errorResultLambda.value = value;
        return errorResultLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorResultLambda) create((UiState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.value;
        if (state instanceof ResourceErrorState) {
            Object data = state.getData();
            ResourceErrorState errorState = (ResourceErrorState) state;
            // The data must be a SessionInfo or null, or this cast throws ClassCastException
            // before the message is built.
            SessionInfo it = (SessionInfo) data;
            throw new IllegalStateException(LoginViewModel.getStringResource(this.viewModel, 2132017868).toString());
        }
        return Unit.INSTANCE;
    }
}
