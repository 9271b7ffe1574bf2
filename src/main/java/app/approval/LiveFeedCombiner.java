/*
 * Coroutine step that the view model's mapLatest applies to each PagingData the pager emits,
 * mapping every item through a new LiveFeedMapper. invoke calls create, which builds a fresh
 * instance for the same view model with the argument held in input, and then runs invokeSuspend at
 * once.
 */
package app.approval;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.paging.PagingData;

public final class LiveFeedCombiner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend reads it and casts it to PagingData.
     */
    public Object input;
    public final LiveFeedViewModel viewModel;

    public LiveFeedCombiner(LiveFeedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LiveFeedCombiner liveFeedCombiner = new LiveFeedCombiner(viewModel, continuation);
        liveFeedCombiner.input = obj;
        return liveFeedCombiner;
    }

    @Override
    public final Object invoke(Object pagingData, Object continuation) {
        return ((LiveFeedCombiner) create((PagingData) pagingData, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; otherwise the mapped PagingData is returned
        // directly, without suspending.
        kotlin.ResultKt.throwOnFailure(obj);
        return PagingMapping.mapPaging((PagingData) this.input, new LiveFeedMapper(viewModel, null));
    }
}
