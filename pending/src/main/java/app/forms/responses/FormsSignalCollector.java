package app.forms.responses;

import Lc.CoroutineScope;
import Ub.ResultKt;
import Bc.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.SuspendLambda;

/**
 * Suspending block that reads the view model's visible forms flow.
 */
public final class FormsSignalCollector extends SuspendLambda implements Function2 {

    public final FormsFilterViewModel viewModel;

    public final String text;

    public FormsSignalCollector(FormsFilterViewModel formsFilterViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = formsFilterViewModel;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FormsSignalCollector(this.viewModel, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormsSignalCollector formsSignalCollector = (FormsSignalCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formsSignalCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flow is only read here; nothing is collected, so the block returns at once.
        Oc.i0_2 visibleForms = this.viewModel.visibleForms;
        return Unit.INSTANCE;
    }
}
