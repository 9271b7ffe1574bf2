/*
 * Reacts to each combined paging load state by setting the visibility of the events screen's empty
 * message, progress indicator and list. create makes a copy of the lambda with the emitted state
 * stored in value. invoke runs invokeSuspend on that copy straight away; it has no suspension
 * point and returns Unit.
 */
package app.events.ui;

import android.view.View;

import com.branelor.thrillshare.events.list.EventsFragment;

import kotlin.coroutines.Continuation;

import ui.databinding.CalendarBinding;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.paging.PagingDataAdapter;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class EventsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final EventsFragment fragment;

    public EventsStateCollector(EventsFragment eventsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = eventsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventsStateCollector eventsStateCollector = new EventsStateCollector(this.fragment, continuation);
        eventsStateCollector.value = obj;
        return eventsStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventsStateCollector eventsStateCollector = (EventsStateCollector)
                create((CombinedLoadStates) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        eventsStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The empty message shows only when refresh is NotLoading and the adapter snapshot is
        // empty. For example, a finished refresh with zero items shows it, one with five items
        // hides it, and loading or error states hide it.
        CombinedLoadStates uiEvent = (CombinedLoadStates) this.value;
        EventsFragment eventsFragment = this.fragment;
        View view = ((CalendarBinding) eventsFragment.getBinding()).tvEventsNoArticles;
        Intrinsics.checkNotNullExpressionValue(view, "tvEventsNoArticles");
        boolean showEmpty = uiEvent.getRefresh() instanceof LoadState.NotLoading;
        int listVisibility = 0;
        if (showEmpty) {
            PagingDataAdapter feedAdapter = eventsFragment.adapter;
            if (feedAdapter == null) {
                // The fragment's adapter must be set before load states arrive; otherwise this
                // throws Kotlin's uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            showEmpty = feedAdapter.snapshot().isEmpty();
        } else {
            showEmpty = false;
        }
        // 0 and 8 are View.VISIBLE and View.GONE.
        view.setVisibility(showEmpty ? 0 : 8);
        View progressView = ((CalendarBinding) eventsFragment.getBinding()).progress;
        Intrinsics.checkNotNullExpressionValue(progressView, "wlpProgressList");
        progressView.setVisibility(uiEvent.getRefresh() instanceof LoadState.Loading ? 0 : 8);
        View eventsList = ((CalendarBinding) eventsFragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(eventsList, "rvEvents");
        View sameProgressView = ((CalendarBinding) eventsFragment.getBinding()).progress;
        Intrinsics.checkNotNullExpressionValue(sameProgressView, "wlpProgressList");
        int visibility = sameProgressView.getVisibility();
        // The list follows the progress view that was just set. The expression is true exactly
        // when progress is visible, which hides the list, so during a refresh load only the
        // spinner shows and otherwise the list is visible.
        listVisibility = (!(visibility == 0)) ^ true ? 8 : listVisibility;
        eventsList.setVisibility(listVisibility);
        return Unit.INSTANCE;
    }
}
