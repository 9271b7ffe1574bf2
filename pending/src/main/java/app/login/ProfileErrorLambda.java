package app.login;

import async.ContinuationHandle;
import base.UnitValue;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import app.rooms.info.RoomsUser;
import app.featureflags.ResourceErrorState;
import app.featureflags.UiState;
import kotlin.ResultKt;

public final class ProfileErrorLambda extends SuspendBlock implements TwoArgFunction {
    public Object value;
    public final LoginViewModel viewModel;

    public ProfileErrorLambda(LoginViewModel loginViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        ProfileErrorLambda profileErrorLambda = new ProfileErrorLambda(this.viewModel, completion);
        profileErrorLambda.value = value;
        return profileErrorLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProfileErrorLambda) create((UiState) p1, (ContinuationHandle) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.value;
        if (state instanceof ResourceErrorState) {
            Object data = state.getData();
            ResourceErrorState errorState = (ResourceErrorState) state;
            RoomsUser it = (RoomsUser) data;
            throw new IllegalStateException(LoginViewModel.getStringResource(this.viewModel, 2132018115).toString());
        }
        return UnitValue.INSTANCE;
    }
}
