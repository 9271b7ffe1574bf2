/*
 * Coroutine body run for each Unit signal it receives on the response-details screen. It reads the
 * fragment's DashboardBinding and passes the root layout and the
 * text_form_design_saved_successfully string id, together with false and 14, to y0_2.z0. Nothing
 * suspends, so invoke finishes it and returns Unit.
 */
package app.forms.responses;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.forms.R;

import app.ui.binding3.DashboardBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class FormsRootAnimator extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ResponseDetailsFragment fragment;

    public FormsRootAnimator(ResponseDetailsFragment responseDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = responseDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The Unit argument carries nothing, so create keeps only the fragment.
        return new FormsRootAnimator(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormsRootAnimator formsRootAnimator = (FormsRootAnimator) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formsRootAnimator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DashboardBinding dashboardBinding = this.fragment.binding;
        // Throws NullPointerException when the fragment's binding is null at the time the signal
        // arrives.
        Intrinsics.checkNotNull(dashboardBinding);
        ConstraintLayout root = dashboardBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        androidx.lifecycle.y0_2.z0(root, R.string.text_form_design_saved_successfully, false, 14);
        return Unit.INSTANCE;
    }
}
