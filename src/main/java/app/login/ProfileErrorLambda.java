/*
 * Suspend lambda over a UiState that fails on a ResourceErrorState by throwing an
 * IllegalStateException whose message is a resource string. Every other state yields Unit. Each
 * call to invoke builds a copy through create with the state in value and runs invokeSuspend at
 * once; it has no suspension points.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.rooms.info.RoomsUser;
import app.featureflags.ResourceErrorState;
import app.featureflags.UiState;
import kotlin.ResultKt;

public final class ProfileErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LoginViewModel viewModel;

    public ProfileErrorLambda(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileErrorLambda profileErrorLambda = new ProfileErrorLambda(this.viewModel, completion);
        profileErrorLambda.value = value;
        return profileErrorLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProfileErrorLambda) create((UiState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.value;
        if (state instanceof ResourceErrorState) {
            Object data = state.getData();
            ResourceErrorState errorState = (ResourceErrorState) state;
            // The error data must be a RoomsUser or null; any other type throws ClassCastException
            // before the message is read.
            RoomsUser it = (RoomsUser) data;
            throw new IllegalStateException(LoginViewModel.getStringResource(this.viewModel, 2132018115).toString());
        }
        return Unit.INSTANCE;
    }
}
