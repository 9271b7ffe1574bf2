package app.forms.responses;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import core.UnitValue;
import coroutines.SuspendContinuation;
import app.ui.binding3.TextRowBinding;
import functions.TwoArgFunction;
import intrinsics.CoroutineState;
import lambdas.SuspendBlock;
import support.RuntimeHelpers;
import support.SupportChecks;

/**
 * Switches between the response list and the empty message. Exactly one of the two is visible at a
 * time.
 */
public final class EmptyStateCollector extends SuspendBlock implements TwoArgFunction {
    public boolean isEmpty;
    public final FormResponsesFragment fragment;

    public EmptyStateCollector(FormResponsesFragment formResponsesFragment, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = formResponsesFragment;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        EmptyStateCollector emptyStateCollector = new EmptyStateCollector(this.fragment, continuation);
        // The value is unboxed here, so a null emission would throw.
        emptyStateCollector.isEmpty = ((Boolean) value).booleanValue();
        return emptyStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        EmptyStateCollector emptyStateCollector = (EmptyStateCollector) create(Boolean.valueOf(booleanValue), (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        emptyStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(state);
        boolean empty = this.isEmpty;
        TextRowBinding textRowBinding = this.fragment.binding;
        // The binding must still be set. Collecting after the view is destroyed would fail here.
        SupportChecks.checkNotNull(textRowBinding);
        RecyclerView recyclerView = (RecyclerView) textRowBinding.dividerView;
        SupportChecks.checkNotNullExpressionValue(recyclerView, "rvIndividualResponses");
        boolean showEmptyText = false;
        // 0 is VISIBLE and 8 is GONE. The list is shown only when it is not empty.
        recyclerView.setVisibility(empty ^ true ? 0 : 8);
        View emptyText = textRowBinding.label;
        SupportChecks.checkNotNullExpressionValue(emptyText, "tvEmptyIndividualResponses");
        if (empty) {
            showEmptyText = true;
        }
        // This is the opposite of the list's visibility, so the two views never show together.
        emptyText.setVisibility(showEmptyText ? 0 : 8);
        return UnitValue.INSTANCE;
    }
}
