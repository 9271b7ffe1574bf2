/*
 * Coroutine body that captures a FormsFilterViewModel and a text value. create carries both into
 * each new instance. invokeSuspend checks the resume value for failure, reads visibleForms into a
 * local and completes with Unit without suspending.
 */
package app.forms.responses;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.SharedFlow;

public final class FormsSignalCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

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
        // invoke takes a CoroutineScope first, so this lambda fits as the block of a launch call.
        FormsSignalCollector formsSignalCollector = (FormsSignalCollector) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formsSignalCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        SharedFlow visibleForms = this.viewModel.visibleForms;
        return Unit.INSTANCE;
    }
}
