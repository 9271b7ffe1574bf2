/*
 * Collector for the thread list's paging load states that toggles three views in the fragment's
 * binding. When the refresh state is NotLoading, the adapter's item count goes to Ub.c_2.o0, which
 * decides whether the subtitle and title views show; in any other refresh state both are hidden.
 * The progress view shows only while refresh is Loading, so an error state hides all three.
 */
package threads;

import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;
import androidx.paging.CombinedLoadStates;
import app.ui.binding2.RefreshableListBaseBinding;

import android.view.View;

import com.branelor.chat.ui.threads.ThreadsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadsEmptyStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CombinedLoadStates set by create for one invocation.
     */
    public Object flowValue;
    public final ThreadsFragment fragment;

    public ThreadsEmptyStateCollector(ThreadsFragment threadsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = threadsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ThreadsEmptyStateCollector threadsEmptyStateCollector = new ThreadsEmptyStateCollector(this.fragment, continuation);
        threadsEmptyStateCollector.flowValue = value;
        return threadsEmptyStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body at once and returns Unit, discarding the body's own return value.
        ThreadsEmptyStateCollector threadsEmptyStateCollector = (ThreadsEmptyStateCollector) create((CombinedLoadStates) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        threadsEmptyStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CombinedLoadStates uiEvent = (CombinedLoadStates) this.flowValue;
        boolean showProgress = false;
        ThreadsFragment threadsFragment = this.fragment;
        View noMessagesView = ((RefreshableListBaseBinding) threadsFragment.getBinding()).subtitleView;
        Intrinsics.checkNotNullExpressionValue(noMessagesView, "tvNoMessages");
        // True only when refresh is NotLoading; Loading and Error both leave it false.
        boolean isLoadingEvent = uiEvent.getRefresh() instanceof LoadState.NotLoading;
        boolean showNoMessages = false;
        // The adapter is only consulted when the payload is a loading event
        if (isLoadingEvent) {
            PagingDataAdapter feedAdapter = threadsFragment.adapter;
            // If the fragment's adapter has not been assigned yet, this throws
            // UninitializedPropertyAccessException instead of returning.
            if (feedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            int itemCount = feedAdapter.getItemCount();
            if (Ub.c_2.o0(new Integer(itemCount))) {
                showNoMessages = true;
            }
        }
        // Visibility 0 is VISIBLE and 8 is GONE.
        noMessagesView.setVisibility(showNoMessages ? 0 : 8);
        View createMessageView = ((RefreshableListBaseBinding) threadsFragment.getBinding()).titleView;
        Intrinsics.checkNotNullExpressionValue(createMessageView, "tvCreateMessage");
        // The title view uses the same refresh state and the same count test as the subtitle view,
        // so the two always match.
        LoadState eventPayload = uiEvent.getRefresh();
        boolean showCreateMessage = false;
        if (eventPayload instanceof LoadState.NotLoading) {
            PagingDataAdapter feedAdapter2 = threadsFragment.adapter;
            if (feedAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            int itemCount2 = feedAdapter2.getItemCount();
            showCreateMessage = Ub.c_2.o0(new Integer(itemCount2));
        }
        createMessageView.setVisibility(showCreateMessage ? 0 : 8);
        View progressView = ((RefreshableListBaseBinding) threadsFragment.getBinding()).progress;
        Intrinsics.checkNotNullExpressionValue(progressView, "wlpProgressList");
        // Example: refresh Loading hides both text views and shows progress, while refresh
        // NotLoading always hides progress.
        if (eventPayload instanceof LoadState.Loading) {
            showProgress = true;
        }
        progressView.setVisibility(showProgress ? 0 : 8);
        return Unit.INSTANCE;
    }
}
