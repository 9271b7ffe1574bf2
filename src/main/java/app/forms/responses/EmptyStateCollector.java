/*
 * Runs once for each boolean emitted by the responses screen's empty-state flow, and shows either
 * the responses list or the empty message on FormResponsesFragment. create copies the emitted
 * value into a fresh instance. invoke then runs that instance synchronously to completion.
 * invokeSuspend applies the value to the fragment's current view binding, so the collector may
 * only run while that binding exists.
 */
package app.forms.responses;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.ui.binding3.TextRowBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create for each emission. The instance that was only constructed never reads it.
     */
    public boolean isEmpty;
    public final FormResponsesFragment fragment;

    public EmptyStateCollector(FormResponsesFragment formResponsesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = formResponsesFragment;
    }

    /** The collector as a flow collects with it: the continuation comes with each call. */
    public EmptyStateCollector(FormResponsesFragment fragment) {
        this(fragment, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EmptyStateCollector emptyStateCollector = new EmptyStateCollector(this.fragment, continuation);
        emptyStateCollector.isEmpty = ((Boolean) value).booleanValue();
        return emptyStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        // A new instance per value keeps one emission's flag from leaking into the next.
        // invokeSuspend never suspends, so the update is complete when invoke returns.
        EmptyStateCollector emptyStateCollector = (EmptyStateCollector) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emptyStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(state);
        boolean empty = this.isEmpty;
        TextRowBinding textRowBinding = this.fragment._binding;
        // The fragment's binding must still be set, which means collection has to stop when the
        // view is destroyed. Otherwise this throws.
        Intrinsics.checkNotNull(textRowBinding);
        RecyclerView recyclerView = (RecyclerView) textRowBinding.dividerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvIndividualResponses");
        boolean showEmptyText = false;
        // 0 is View.VISIBLE and 8 is View.GONE, so the list shows only when the emitted value is
        // false.
        recyclerView.setVisibility(empty ^ true ? 0 : 8);
        View emptyText = textRowBinding.label;
        Intrinsics.checkNotNullExpressionValue(emptyText, "tvEmptyIndividualResponses");
        // The empty message takes the opposite state to the list, so exactly one of the two is
        // visible for any value.
        if (empty) {
            showEmptyText = true;
        }
        emptyText.setVisibility(showEmptyText ? 0 : 8);
        return Unit.INSTANCE;
    }
}
