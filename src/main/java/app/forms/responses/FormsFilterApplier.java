/*
 * Saves the chosen forms filters by launching a SetItemsSuspend job on the
 * UserPreferencesRepository's own scope. It returns Unit as soon as the job is launched, so the
 * write runs after this call and outside the caller's scope. FormsFilterViewModel.filterForms
 * calls invokeSuspend directly rather than launching this lambda.
 */
package app.forms.responses;

import java.util.List;

import app.preferences.SetItemsSuspend;
import app.preferences.UserPreferencesRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FormsFilterApplier extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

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
        FormsFilterApplier formsFilterApplier = (FormsFilterApplier) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formsFilterApplier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException if the view model's preferences is any
        // PreferencesRepository other than UserPreferencesRepository.
        UserPreferencesRepository repository = (UserPreferencesRepository) this.viewModel.preferences;
        SetItemsSuspend setItems = new SetItemsSuspend(repository, this.filters, null);
        // Starts with DEFAULT start and no extra context, so any failure of the write surfaces in
        // repository.scope and not to this caller.
        kotlinx.coroutines.BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, setItems);
        return Unit.INSTANCE;
    }
}
