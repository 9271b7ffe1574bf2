/*
 * Collects the paging adapter's CombinedLoadStates for LiveFeedFragment and mirrors them into the
 * view model. Each emission builds a fresh collector through create, stores the event in result
 * and runs invokeSuspend at once, so the collector never suspends. From the event it derives the
 * loading flag, the empty flag, and whether to scroll the list back to the top.
 */
package app.approval;

import com.branelor.livefeed.list.LiveFeedFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.paging.PagingDataAdapter;
import androidx.paging.LoadState;
import androidx.paging.LoadState.NotLoading;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState.Loading;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.databinding.layouts.AttachmentListBindingBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LiveFeedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveFeedFragment fragment;
    /**
     * Holds the CombinedLoadStates event for this invocation; it is set only by create.
     */
    public Object result;

    public LiveFeedCollector(LiveFeedFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        LiveFeedCollector create = (LiveFeedCollector) create((CombinedLoadStates) event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LiveFeedCollector create = new LiveFeedCollector(this.fragment, continuation);
        create.result = value;
        return create;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        CombinedLoadStates event = (CombinedLoadStates) this.result;
        int i = LiveFeedFragment.initialState;
        LiveFeedFragment fragment = this.fragment;
        LiveFeedViewModel viewModel = fragment.getViewModel();
        // Loading is tied to refresh only, so appending further pages does not raise the loading
        // flag.
        Boolean valueOf = Boolean.valueOf(event.getRefresh() instanceof Loading);
        viewModel.loadingFlow.setValue(valueOf);
        LiveFeedViewModel feedViewModel = fragment.getViewModel();
        LoadState appendState = event.getAppend();
        boolean z = false;
        // Empty only when the end has been reached and nothing was loaded.
        if ((appendState instanceof NotLoading) && appendState.getEndOfPaginationReached()) {
            // The adapter must be assigned before load states are collected; otherwise this throws
            // an UninitializedPropertyAccessException naming adapter.
            PagingDataAdapter feedAdapter = fragment.adapter;
            if (feedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Example: append NotLoading with the end reached and 0 items gives true. The same
            // state with 3 items gives false, and an append that is still Loading gives false
            // whatever the count.
            if (feedAdapter.getItemCount() < 1) {
                z = true;
            }
        }
        Boolean valueOf2 = Boolean.valueOf(z);
        feedViewModel.emptyFlow.setValue(valueOf2);
        // A refresh starts a new list, so the view jumps to position 0 rather than keeping the old
        // scroll offset.
        if (event.getRefresh() instanceof Loading) {
            ((AttachmentListBindingBase) fragment.getBinding()).recyclerView.scrollToPosition(0);
        }
        return Unit.INSTANCE;
    }
}
