/*
 * Sorts each emitted UiState into success, error or other. In every branch it only checks the
 * state for null; it writes no state and returns Unit. create stores the state in data on a new
 * instance built with arity 2, and invoke runs the body at once without suspending.
 */
package app.accountcenter.notifications;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.jvm.functions.Function2;

public final class PreferenceStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted UiState, set by create.
     */
    public Object data;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PreferenceStateCollector preferenceStateCollector = new PreferenceStateCollector(2, continuation);
        preferenceStateCollector.data = obj;
        return preferenceStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        PreferenceStateCollector preferenceStateCollector = (PreferenceStateCollector) create((UiState) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        preferenceStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.data;
        boolean isSuccess = uiState instanceof SuccessState;
        if (isSuccess) {
            // getClass throws NullPointerException when the state is null, so a null emission
            // makes the collection throw.
            uiState.getClass();
        }
        boolean isError = uiState instanceof ResourceErrorState;
        if (isError) {
            uiState.getClass();
            // The cast cannot fail here because the instanceof test above passed.
            ResourceErrorState resourceErrorState = (ResourceErrorState) uiState;
        }
        if (!isError && !isSuccess) {
            uiState.getClass();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The arity is passed straight to SuspendLambda; create always uses 2, one value plus a
     * continuation.
     */
    public PreferenceStateCollector(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
