/*
 * Stops a UiState stream with an IllegalStateException when the state is a ResourceErrorState. The
 * message is text fetched through LoginViewModel.getStringResource. Any other state passes, and
 * the block returns Unit. invoke makes a fresh copy through create, which binds the incoming state
 * and keeps the same view model, and then runs invokeSuspend on that copy at once.
 */
package app.login;

import app.featureflags.ResourceErrorState;
import app.featureflags.UiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FailOnAttendeeError extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The UiState bound by create and read once by invokeSuspend, so a copy must come from create
     * before it runs.
     */
    public Object state;
    public final LoginViewModel loginViewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FailOnAttendeeError failOnAttendeeError = (FailOnAttendeeError) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is dropped, so invoke always returns Unit, and the exception
        // for an error state leaves invoke and reaches its caller.
        failOnAttendeeError.invokeSuspend(unit);
        return unit;
    }

    public FailOnAttendeeError(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.loginViewModel = loginViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        FailOnAttendeeError failOnAttendeeError = new FailOnAttendeeError(this.loginViewModel, continuation);
        failOnAttendeeError.state = obj;
        return failOnAttendeeError;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resumption value is a failed Result; invoke always passes Unit,
        // which never fails here.
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.state;
        if (uiState instanceof ResourceErrorState) {
            Object data = uiState.getData();
            ResourceErrorState resourceErrorState = (ResourceErrorState) uiState;
            throw new IllegalStateException(LoginViewModel.getStringResource(this.loginViewModel, 2132017337).toString());
        }
        return Unit.INSTANCE;
    }
}
