/*
 * Suspend lambda over a UiState that raises an IllegalStateException with a resource message when
 * the state is a ResourceErrorState. Other states pass through as Unit. create stores the state on
 * a fresh copy, and invoke runs invokeSuspend on it right away without suspending.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.featureflags.ResourceErrorState;
import app.featureflags.UiState;
import kotlin.ResultKt;

import java.util.List;

public final class ListErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LoginViewModel viewModel;

    public ListErrorLambda(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListErrorLambda listErrorLambda = new ListErrorLambda(this.viewModel, completion);
        listErrorLambda.value = value;
        return listErrorLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ListErrorLambda) create((UiState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.value;
        if (state instanceof ResourceErrorState) {
            Object data = state.getData();
            ResourceErrorState errorState = (ResourceErrorState) state;
            // The error data must be a List or null; any other type fails this cast with
            // ClassCastException first.
            List it = (List) data;
            throw new IllegalStateException(LoginViewModel.getStringResource(this.viewModel, 2132017341).toString());
        }
        return Unit.INSTANCE;
    }
}
