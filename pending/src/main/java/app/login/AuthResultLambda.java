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
 * Handles the login result: an error clears the session and shows a message, and success shows a
 * toast and stops loading.
 */
public final class AuthResultLambda extends SuspendBlock implements TwoArgFunction {
    public Object value;
    public final LoginViewModel viewModel;

    public AuthResultLambda(LoginViewModel loginViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        AuthResultLambda authResultLambda = new AuthResultLambda(this.viewModel, completion);
        authResultLambda.value = value;
        return authResultLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AuthResultLambda) create((UiState) p1, (ContinuationHandle) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.value;
        // Both checks run in turn; a state that is neither error nor success changes nothing.
        boolean isError = state instanceof ResourceErrorState;
        LoginViewModel loginViewModel = this.viewModel;
        if (isError) {
            ResourceErrorState errorState = (ResourceErrorState) state;
            // showError also clears the session and the access token, and sets loading to false.
            loginViewModel.showError(LoginViewModel.getStringResource(loginViewModel, 2132017694));
        }
        if (state instanceof SuccessState) {
            loginViewModel.toastSource.postValue(2132017275);
            loginViewModel.setLoading(false);
        }
        return UnitValue.INSTANCE;
    }
}
