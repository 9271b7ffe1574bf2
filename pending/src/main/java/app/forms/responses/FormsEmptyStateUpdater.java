package app.forms.responses;

import android.view.View;

import app.ui.binding3.SearchBinding;
import com.branelor.forms.ui.FormsFragment;
import Ub.ResultKt;
import Bc.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.SuspendLambda;

/**
 * Recomputes which of the list, the empty-search message and the empty-forms panel is visible,
 * using the adapter's item count and whether a search is active.
 */
public final class FormsEmptyStateUpdater extends SuspendLambda implements Function2 {

    public final FormsFragment fragment;

    public FormsEmptyStateUpdater(FormsFragment formsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = formsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FormsEmptyStateUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormsEmptyStateUpdater formsEmptyStateUpdater = (FormsEmptyStateUpdater) create((app.flow2.A_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formsEmptyStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchBinding searchBinding = this.fragment.binding;
        Ub.c_2.v(searchBinding);
        View listLayout = searchBinding.listLayout;
        Ub.c_2.z(listLayout, "clFormsList");
        // The list stays visible while a search is active, even when it has no items, so the
        // search field is not hidden.
        listLayout.setVisibility(Ub.c_2.s0(new Integer(this.fragment.getAdapter().getItemCount())) | this.fragment.getViewModel().searchActive ? 0 : 8);
        SearchBinding searchBinding2 = this.fragment.binding;
        Ub.c_2.v(searchBinding2);
        View emptyText = searchBinding2.emptyText;
        Ub.c_2.z(emptyText, "tvFormsEmptySearch");
        // The empty-search message appears only when there are no items and a search is active.
        emptyText.setVisibility(Ub.c_2.o0(new Integer(this.fragment.getAdapter().getItemCount())) & this.fragment.getViewModel().searchActive ? 0 : 8);
        SearchBinding searchBinding3 = this.fragment.binding;
        Ub.c_2.v(searchBinding3);
        View contentLayout = searchBinding3.contentLayout;
        Ub.c_2.z(contentLayout, "clEmptyForms");
        boolean noItems = Ub.c_2.o0(new Integer(this.fragment.getAdapter().getItemCount()));
        // The empty-forms panel is the case with no items and no search, so it never shows at the
        // same time as the empty-search message.
        contentLayout.setVisibility(!this.fragment.getViewModel().searchActive & noItems ? 0 : 8);
        return Unit.INSTANCE;
    }
}
