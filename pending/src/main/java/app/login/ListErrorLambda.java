package app.login;

import async.ContinuationHandle;
import base.UnitValue;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import app.featureflags.ResourceErrorState;
import app.featureflags.UiState;
import kotlin.ResultKt;

import java.util.List;

/**
 * Same shape as the session error step, but for a list result: an error state throws with its own
 * resource text.
 */
public final class ListErrorLambda extends SuspendBlock implements TwoArgFunction {
    public Object value;
    public final LoginViewModel viewModel;

    public ListErrorLambda(LoginViewModel loginViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        ListErrorLambda listErrorLambda = new ListErrorLambda(this.viewModel, completion);
        listErrorLambda.value = value;
        return listErrorLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ListErrorLambda) create((UiState) p1, (ContinuationHandle) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // States other than ResourceErrorState, including success, return Unit and let the flow
        // continue.
        UiState state = (UiState) this.value;
        if (state instanceof ResourceErrorState) {
            Object data = state.getData();
            ResourceErrorState errorState = (ResourceErrorState) state;
            List it = (List) data;
            throw new IllegalStateException(LoginViewModel.getStringResource(this.viewModel, 2132017341).toString());
        }
        return UnitValue.INSTANCE;
    }
}
