/*
 * Runs on each paging CombinedLoadStates update of the forms list and decides which of three views
 * shows: the list, the empty-search text or the empty-forms panel. Each decision combines a test
 * on the adapter's current item count with the view model's searchActive flag. The load states
 * passed in are not read.
 */
package app.forms.responses;

import android.view.View;

import app.ui.binding3.SearchBinding;
import com.branelor.forms.ui.FormsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class FormsEmptyStateUpdater extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final FormsFragment fragment;

    public FormsEmptyStateUpdater(FormsFragment formsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = formsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The CombinedLoadStates argument is dropped, and only the captured fragment carries over.
        return new FormsEmptyStateUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormsEmptyStateUpdater formsEmptyStateUpdater = (FormsEmptyStateUpdater) create((androidx.paging.CombinedLoadStates) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formsEmptyStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SearchBinding searchBinding = this.fragment.binding;
        // Each of the three reads of binding throws NullPointerException if the fragment's view
        // binding is null.
        Intrinsics.checkNotNull(searchBinding);
        View listLayout = searchBinding.listLayout;
        Intrinsics.checkNotNullExpressionValue(listLayout, "clFormsList");
        // Non-short-circuit OR: while a search is active the list stays visible regardless of the
        // item-count test.
        listLayout.setVisibility(Ub.c_2.s0(new Integer(this.fragment.getAdapter().getItemCount())) | this.fragment.getViewModel().searchActive ? 0 : 8);
        SearchBinding searchBinding2 = this.fragment.binding;
        Intrinsics.checkNotNull(searchBinding2);
        View emptyText = searchBinding2.emptyText;
        Intrinsics.checkNotNullExpressionValue(emptyText, "tvFormsEmptySearch");
        // The empty-search text needs both the item-count test and an active search.
        emptyText.setVisibility(Ub.c_2.o0(new Integer(this.fragment.getAdapter().getItemCount())) & this.fragment.getViewModel().searchActive ? 0 : 8);
        SearchBinding searchBinding3 = this.fragment.binding;
        Intrinsics.checkNotNull(searchBinding3);
        View contentLayout = searchBinding3.contentLayout;
        Intrinsics.checkNotNullExpressionValue(contentLayout, "clEmptyForms");
        boolean noItems = Ub.c_2.o0(new Integer(this.fragment.getAdapter().getItemCount()));
        // Uses the same item-count test as the empty-search text but requires no active search, so
        // for a given searchActive value at most one of the two empty views shows.
        contentLayout.setVisibility(!this.fragment.getViewModel().searchActive & noItems ? 0 : 8);
        return Unit.INSTANCE;
    }
}
