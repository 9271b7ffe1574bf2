/*
 * Handles each FormUI emitted to the forms screen by navigating from FormsFragment to the form
 * detail destination. The form's id and name travel as arguments through ToFormsDetailAction. Each
 * event gets its own instance through create, and the body never suspends.
 */
package app.forms.responses;

import com.branelor.forms.ui.FormsFragment;

import app.mappers.FormUI;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.fragment.NavHostFragment;

public final class FormsNavigationCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The form of the current event, set by create before invokeSuspend reads it.
     */
    public Object form;

    public final FormsFragment fragment;

    public FormsNavigationCollector(FormsFragment formsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = formsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FormsNavigationCollector formsNavigationCollector = new FormsNavigationCollector(this.fragment, continuation);
        formsNavigationCollector.form = obj;
        return formsNavigationCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException for any element that is not a FormUI.
        FormsNavigationCollector formsNavigationCollector = (FormsNavigationCollector) create((FormUI) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formsNavigationCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FormUI formUI = (FormUI) this.form;
        // NavHostFragment.findNavController throws IllegalStateException when the fragment is not
        // inside a navigation host.
        androidx.navigation.NavController navController = NavHostFragment.findNavController(this.fragment);
        navController.navigate(new ToFormsDetailAction(formUI.id, formUI.name));
        return Unit.INSTANCE;
    }
}
