/*
 * Per-item coroutine step that converts one LiveFeed from a page with ChannelPickerDialog.map;
 * LiveFeedCombiner creates one for each PagingData. invoke casts the argument to LiveFeed, create
 * stores it in value on a fresh instance, and invokeSuspend returns the mapped item straight away.
 */
package app.approval;

import app.model2.LiveFeed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.widgets.ChannelPickerDialog;

public final class LiveFeedMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LiveFeedViewModel viewModel;

    public LiveFeedMapper(LiveFeedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LiveFeedMapper liveFeedMapper = new LiveFeedMapper(viewModel, continuation);
        liveFeedMapper.value = obj;
        return liveFeedMapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LiveFeedMapper) create((LiveFeed) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result; the step never suspends.
        kotlin.ResultKt.throwOnFailure(obj);
        // value holds whatever create stored, which invoke has already cast to LiveFeed, so on
        // that path this cast does not fail.
        LiveFeed liveFeed = (LiveFeed) this.value;
        return ChannelPickerDialog.map(liveFeed);
    }
}
