/*
 * Applies a search query to FormsFilterViewModel. It sets searchActive from whether the query has
 * text, then writes the query into searchQuery, which FormsFilterViewModel combines with the
 * stored entries to produce visibleForms. searchForms turns a null query into "" before
 * constructing this.
 */
package app.forms.responses;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FormsSearchUpdater extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final FormsFilterViewModel viewModel;

    public final String query;

    public FormsSearchUpdater(FormsFilterViewModel formsFilterViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = formsFilterViewModel;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FormsSearchUpdater(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormsSearchUpdater formsSearchUpdater = (FormsSearchUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formsSearchUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.query;
        // searchActive is assigned before searchQuery changes, so anything reacting to the new
        // query already sees the matching flag.
        boolean searchActive = app.util.StringUtils.isNotNullOrEmpty(str);
        FormsFilterViewModel formsFilterViewModel = this.viewModel;
        formsFilterViewModel.searchActive = searchActive;
        // MutableStateFlow ignores a value equal to its current one, so repeating the same query
        // does not trigger the combined flow again.
        formsFilterViewModel.searchQuery.setValue(str);
        return Unit.INSTANCE;
    }
}
