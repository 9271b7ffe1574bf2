/*
 * Coroutine body that starts the incentive search observation on the view model's own scope and
 * then returns. Each start goes through create, which builds a fresh instance bound to the same
 * fragment. invoke then runs invokeSuspend directly, so the body completes in one step without
 * suspending.
 */
package app.behavior.events;

import kotlinx.coroutines.CoroutineScope;
import com.branelor.pbis.behavior.ui.IncentivesFragment;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IncentivesLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IncentivesFragment fragment;

    public IncentivesLoadCoroutine(final IncentivesFragment fragment, final Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new IncentivesLoadCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh instance for each invocation keeps the continuation of each run separate from
        // any other run.
        IncentivesLoadCoroutine incentivesLoadCoroutine = (IncentivesLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        incentivesLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failed result, before any work is launched.
        ResultKt.throwOnFailure($result);
        int defaultValue = IncentivesFragment.defaultValue;
        BehaviorViewModel viewModel = this.fragment.getViewModel();
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        ObserveIncentiveSearchCoroutine block = new ObserveIncentiveSearchCoroutine(viewModel, null);
        // The observer is launched in the view model scope on its IO dispatcher, not as a child of
        // this coroutine, so it outlives this short body and is cancelled with the view model.
        BuildersKt.launch(scope, viewModel.dispatcherIO, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
