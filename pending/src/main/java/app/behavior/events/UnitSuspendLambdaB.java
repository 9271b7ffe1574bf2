package app.behavior.events;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import pc.n_2;
import tc.e_2;
import uc.a_2;
import coroutine.h_2;

/**
 * Coroutine body that calls refresh on the view model once and completes without suspending.
 */
public final class UnitSuspendLambdaB extends h_2 implements Function2 {
    public final BehaviorViewModel viewModel;

    public UnitSuspendLambdaB(BehaviorViewModel behaviorViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = behaviorViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new UnitSuspendLambdaB(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitSuspendLambdaB unitSuspendLambdaB = (UnitSuspendLambdaB) create((CoroutineScope) obj, (e_2) obj2);
        n_2 unit = n_2.a;
        // The body never suspends, so invoke runs it directly and returns Unit.
        unitSuspendLambdaB.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before refresh runs.
        Ub.e_2.S(obj);
        this.viewModel.refresh();
        return n_2.a;
    }
}
