/*
 * Reacts to one RoomsResultState. A PrivoNiaSuccess is logged at debug level, a LoadingRoomsState
 * aborts with an IllegalStateException whose message comes from LoginViewModel.getStringResource,
 * and a FailedRoomsState is logged. invoke makes a copy through create that holds the state and
 * the view model, runs it synchronously, and returns Unit.
 */
package app.login;

import app.privonia.LoadingRoomsState;
import app.privonia.FailedRoomsState;
import app.privonia.RoomsResultState;
import app.privonia.PrivoNiaSuccess;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

public final class PrivoNiaLoadedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The RoomsResultState bound by create; invoke casts its first argument to that type, so other
     * types fail with ClassCastException.
     */
    public Object result;
    public final LoginViewModel loginViewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PrivoNiaLoadedNotifier privoNiaLoadedNotifier = (PrivoNiaLoadedNotifier) create((RoomsResultState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        privoNiaLoadedNotifier.invokeSuspend(unit);
        return unit;
    }

    public PrivoNiaLoadedNotifier(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.loginViewModel = loginViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PrivoNiaLoadedNotifier privoNiaLoadedNotifier = new PrivoNiaLoadedNotifier(this.loginViewModel, continuation);
        privoNiaLoadedNotifier.result = obj;
        return privoNiaLoadedNotifier;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The checks run in the order success, loading, failed; a state of any other type falls
        // through all three and the block simply returns Unit.
        RoomsResultState privoNiaState = (RoomsResultState) this.result;
        boolean loaded = privoNiaState instanceof PrivoNiaSuccess;
        if (loaded) {
            Timber.d("Staff rooms have been loaded successfully");
        } else {
            if (privoNiaState instanceof LoadingRoomsState) {
                // A still-loading state is treated as an error: the exception propagates out of
                // invoke rather than waiting for a later state.
                throw new IllegalStateException(LoginViewModel.getStringResource(this.loginViewModel, 2132018243).toString());
            }
            if (privoNiaState instanceof FailedRoomsState) {
                // A failed load is only logged, not thrown, so processing continues normally after
                // it.
                Timber.d("Staff rooms it is not enabled");
            }
        }
        return Unit.INSTANCE;
    }
}
