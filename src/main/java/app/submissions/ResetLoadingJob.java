/*
 * Coroutine body that turns the submissions screen's loading flag off by setting loadingFlag to
 * false. loading, refreshing, isLoading, count and statusFlag are the same LiveData, so all of
 * their observers see the change. It never suspends and finishes in a single invokeSuspend call.
 * LiveData.setValue must run on the main thread, so this job has to be launched on a main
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

public final class ResetLoadingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubmissionViewModel viewModel;

    public ResetLoadingJob(SubmissionViewModel submissionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = submissionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetLoadingJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetLoadingJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.loadingFlag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
