/*
 * Coroutine body that raises the pager's grade-saved flag by setting gradesData, which is also
 * exposed as grades, to true. It has no suspension point, so one invokeSuspend call runs it to
 * completion. LiveData.setValue must run on the main thread, so the job must be launched on a main
 * dispatcher.
 */
package app.submissions;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubmissionPagerViewModel viewModel;

    public SetFlagJob(SubmissionPagerViewModel submissionPagerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = submissionPagerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFlagJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before the flag is touched.
        ResultKt.throwOnFailure(obj);
        this.viewModel.gradesData.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
