package app.ui.dialog;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body of LoadingViewModel.updateLoading: publishes the loading value to loadingState
 * (the only writer of that flow; loadingStateFlow is its LiveData view).
 */
public final class LoadingUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingViewModel viewModel;
    public final boolean loading;

    public LoadingUpdateTask(LoadingViewModel viewModel, boolean loading, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.loading = loading;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingUpdateTask(this.viewModel, this.loading, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingUpdateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A state flow's emit never suspends, so setting the value is the same as emitting it.
        this.viewModel.loadingState.setValue(Boolean.valueOf(this.loading));
        return Unit.INSTANCE;
    }
}
