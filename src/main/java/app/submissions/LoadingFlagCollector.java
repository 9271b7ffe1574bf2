/*
 * Coroutine body, as a two-argument suspend lambda, that sets the view model's isLoading to true.
 * create builds a fresh instance for each run bound to the same view model, invoke runs
 * invokeSuspend at once, and the body has no suspension point, so it finishes in one step.
 */
package app.submissions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

public final class LoadingFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubmissionViewModel viewModel;

    public LoadingFlagCollector(SubmissionViewModel submissionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = submissionViewModel;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation) {
        return new LoadingFlagCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj,
                               Object obj2) {
        LoadingFlagCollector loadingFlagCollector =
                (LoadingFlagCollector) create((CoroutineScope) obj,
                        (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit itself rather than invokeSuspend's result; the two agree because the
        // body always returns Unit.
        loadingFlagCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the flag is touched.
        ResultKt.throwOnFailure(obj);
        this.viewModel.isLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
