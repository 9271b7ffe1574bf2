/*
 * Aborts with an IllegalStateException when the incoming UiState is a ResourceErrorState, and lets
 * every other state through with a Unit result. The message text comes from
 * LoginViewModel.getStringResource. Each invoke call uses create to copy the block with the state
 * bound to it, keeping the shared view model, and then runs the copy's invokeSuspend
 * synchronously.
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

public final class FailOnBrivoNorError extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the UiState passed to create; a non-UiState first argument to invoke fails the cast
     * with ClassCastException before any copy is made.
     */
    public Object state;
    public final LoginViewModel loginViewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FailOnBrivoNorError failOnBrivoNorError = (FailOnBrivoNorError) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is ignored; the caller always gets Unit unless the error
        // branch throws.
        failOnBrivoNorError.invokeSuspend(unit);
        return unit;
    }

    public FailOnBrivoNorError(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.loginViewModel = loginViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        FailOnBrivoNorError failOnBrivoNorError = new FailOnBrivoNorError(this.loginViewModel, continuation);
        failOnBrivoNorError.state = obj;
        return failOnBrivoNorError;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.state;
        // Only the ResourceErrorState type is checked, so loading or success states, or any other
        // subtype, return Unit without touching the view model.
        if (uiState instanceof ResourceErrorState) {
            Object data = uiState.getData();
            ResourceErrorState resourceErrorState = (ResourceErrorState) uiState;
            throw new IllegalStateException(LoginViewModel.getStringResource(this.loginViewModel, 2132018016).toString());
        }
        return Unit.INSTANCE;
    }
}
