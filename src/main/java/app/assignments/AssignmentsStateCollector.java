/*
 * Reacts to each CombinedLoadStates emission by setting the visibility of four views in
 * AssignmentsFragment's RefreshListBinding: the list, the empty-state text, the progress indicator
 * and the badge chip. The refresh state decides most of it. The adapter's current snapshot tells
 * an empty result from a filled one, and the view model's badge count gates the chip.
 */
package app.assignments;

import android.view.View;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.branelor.thrillshare.assignments.list.AssignmentsFragment;

import app.badge2.Badge;
import app.databinding2.RefreshListBinding;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;
import androidx.paging.CombinedLoadStates;

import kotlin.jvm.functions.Function2;
import helpers.CommonHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AssignmentsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AssignmentsFragment fragment;

    public AssignmentsStateCollector(AssignmentsFragment assignmentsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = assignmentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AssignmentsStateCollector assignmentsStateCollector = new AssignmentsStateCollector(this.fragment, continuation);
        assignmentsStateCollector.L$0 = obj;
        return assignmentsStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AssignmentsStateCollector assignmentsStateCollector = (AssignmentsStateCollector) create((CombinedLoadStates) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        assignmentsStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z10;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CombinedLoadStates uiEvent = (CombinedLoadStates) this.L$0;
        AssignmentsFragment assignmentsFragment = this.fragment;
        View recyclerView = ((RefreshListBinding) assignmentsFragment.getBinding()).list;
        // The list is shown only when refresh is not Loading and the snapshot has items, so a
        // failed refresh that already holds items keeps them visible.
        boolean z11 = uiEvent.getRefresh() instanceof LoadState.Loading;
        if (z11) {
            z10 = false;
        } else {
            PagingDataAdapter feedAdapter = assignmentsFragment.adapter;
            if (feedAdapter == null) {
                // The fragment's adapter is a late-initialized property, so collecting before it
                // is assigned throws UninitializedPropertyAccessException.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            z10 = !feedAdapter.snapshot().getItems().isEmpty();
        }
        recyclerView.setVisibility(z10 ? 0 : 8);
        View textView = ((RefreshListBinding) assignmentsFragment.getBinding()).emptyText;
        LoadState eventPayload = uiEvent.getRefresh();
        boolean z12 = eventPayload instanceof LoadState.Loading;
        int i10 = 0;
        // The empty text is the inverse when not loading: it is visible only when refresh is not
        // Loading and the snapshot is empty, so it is never shown together with the list.
        if (z12) {
            i10 = 8;
        } else {
            PagingDataAdapter feedAdapter2 = assignmentsFragment.adapter;
            if (feedAdapter2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            if (!feedAdapter2.snapshot().getItems().isEmpty()) {
                i10 = 8;
            }
        }
        textView.setVisibility(i10);
        WaitListProgress waitListProgress = ((RefreshListBinding) assignmentsFragment.getBinding()).progress;
        // The progress indicator is visible exactly while refresh is Loading.
        waitListProgress.setVisibility(z12 ? 0 : 8);
        View view = ((RefreshListBinding) assignmentsFragment.getBinding()).chip;
        Badge badge = (Badge) assignmentsFragment.getViewModel().badgeCount.getValue();
        Integer valueOf = badge != null ? Integer.valueOf(badge.count) : null;
        int count = CommonHelpers.orZero(valueOf);
        // The chip needs a positive badge count and a NotLoading refresh, and a missing badge
        // counts as 0. Example: with refresh NotLoading, 0 items and a badge of 3, the list and
        // progress are gone while the empty text and the chip are visible; an Error refresh hides
        // the chip.
        view.setVisibility((!CommonHelpers.isPositive(Integer.valueOf(count)) || !(eventPayload instanceof LoadState.NotLoading)) ? 8 : 0);
        return Unit.INSTANCE;
    }
}
