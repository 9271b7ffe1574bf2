/*
 * Coroutine body that reacts to one UiState result on ThreadViewModel: success sends a
 * NavigateToMessageThread event to the snackbar channel, error sends NavigationCommand.Primary,
 * and both disable sending. create stores the incoming state on a fresh copy, invoke runs that
 * copy at once, and invokeSuspend reads the stored state.
 */
package app.chat.thread;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.ResultKt;

public final class ClearMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final ThreadViewModel viewModel;

    public ClearMessageCoroutine(ThreadViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ClearMessageCoroutine clearMessageCoroutine = new ClearMessageCoroutine(this.viewModel, completion);
        clearMessageCoroutine.state = value;
        return clearMessageCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance, so states from separate calls never share the state
        // field; the cast throws if p1 is not a UiState.
        ClearMessageCoroutine clearMessageCoroutine = (ClearMessageCoroutine) create((UiState) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        clearMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any event is sent.
        ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.state;
        if (state instanceof SuccessState) {
            this.viewModel.mutableSnackbar.send(new NavigateToMessageThread(""));
            this.viewModel.mutableCanSend.setValue(Boolean.FALSE);
        }
        // States that are neither success nor error fall through untouched, leaving mutableCanSend
        // as it was.
        if (state instanceof ResourceErrorState) {
            this.viewModel.mutableSnackbar.send(NavigationCommand.Primary);
            this.viewModel.mutableCanSend.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
