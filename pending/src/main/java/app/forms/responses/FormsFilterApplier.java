package app.forms.responses;

import java.util.List;

import app.preferences.SetItemsSuspend;
import app.preferences.UserPreferencesRepository;
import Lc.CoroutineScope;
import Ub.ResultKt;
import Bc.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.SuspendLambda;

/**
 * Saves the chosen filters to user preferences.
 */
public final class FormsFilterApplier extends SuspendLambda implements Function2 {

    public final FormsFilterViewModel viewModel;

    public final List filters;

    public FormsFilterApplier(FormsFilterViewModel formsFilterViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = formsFilterViewModel;
        this.filters = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FormsFilterApplier(this.viewModel, this.filters, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormsFilterApplier formsFilterApplier = (FormsFilterApplier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formsFilterApplier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserPreferencesRepository repository = (UserPreferencesRepository) this.viewModel.preferences;
        SetItemsSuspend setItems = new SetItemsSuspend(repository, this.filters, null);
        // The save runs in the repository's own scope, so it can finish after this block and its
        // caller have returned.
        O8.a_2.Q(repository.scope, null, null, setItems, 3);
        return Unit.INSTANCE;
    }
}
