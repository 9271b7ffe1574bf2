/*
 * Keeps a button's enabled state in step with a UiState stream. The button is disabled while the
 * state is LoadingState and enabled for every other state, including success and error. create
 * binds each emitted state to a fresh copy, and invoke runs it at once and returns Unit.
 */
package app.login;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.featureflags.LoadingState;
import app.featureflags.UiState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SetButtonEnabledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final View button;

    public SetButtonEnabledCoroutine(View view, Continuation continuation) {
        super(2, continuation);
        this.button = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetButtonEnabledCoroutine setButtonEnabledCoroutine = new SetButtonEnabledCoroutine(this.button, continuation);
        setButtonEnabledCoroutine.state = obj;
        return setButtonEnabledCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetButtonEnabledCoroutine setButtonEnabledCoroutine = (SetButtonEnabledCoroutine) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setButtonEnabledCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only LoadingState disables the button. A null state is not an instance of LoadingState,
        // so it enables the button.
        if (((UiState) this.state) instanceof LoadingState) {
            z = false;
        } else {
            z = true;
        }
        this.button.setEnabled(z);
        return Unit.INSTANCE;
    }
}
