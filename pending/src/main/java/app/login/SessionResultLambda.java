package app.login;

import async.ContinuationHandle;
import base.UnitValue;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.ResultKt;

/**
 * Handles a session refresh result: success resets the UI state, shows a toast and stops loading,
 * and an error shows a message.
 */
public final class SessionResultLambda extends SuspendBlock implements TwoArgFunction {
    public Object value;
    public final LoginViewModel viewModel;

    public SessionResultLambda(LoginViewModel loginViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        SessionResultLambda sessionResultLambda = new SessionResultLambda(this.viewModel, completion);
        sessionResultLambda.value = value;
        return sessionResultLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SessionResultLambda) create((UiState) p1, (ContinuationHandle) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.value;
        boolean isSuccess = state instanceof SuccessState;
        LoginViewModel loginViewModel = this.viewModel;
        if (isSuccess) {
            // The reset runs before the toast and loading change, so observers see the cleared
            // state first.
            loginViewModel.resetState();
            loginViewModel.toastSource.postValue(2132018098);
            loginViewModel.setLoading(false);
        }
        if (state instanceof ResourceErrorState) {
            ResourceErrorState errorState = (ResourceErrorState) state;
            // An error clears the stored session through showError.
            loginViewModel.showError(LoginViewModel.getStringResource(loginViewModel, 2132018097));
        }
        return UnitValue.INSTANCE;
    }
}
