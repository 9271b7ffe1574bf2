/*
 * Carries out one-shot screen actions for the incentive form fragment: success and error messages,
 * navigation, value and icon refreshes, and the delete confirmation dialog. Each invocation builds
 * a fresh copy through create so that the action sits in that copy's effect field. It then runs
 * invokeSuspend once. Nothing here suspends, so invoke can call invokeSuspend directly and return
 * Unit.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.mappers.ModelMappers;

import com.branelor.pbis.behavior.R;
import com.branelor.pbis.behavior.models.PbisIncentiveUI;
import com.branelor.pbis.behavior.ui.editincentives.AddEditIncentivesFormFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IncentiveEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddEditIncentivesFormFragment fragment;
    /**
     * Assigned only in create; the instance built by the constructor alone has no effect to act
     * on.
     */
    public ScreenAction effect;

    public IncentiveEffectHandler(AddEditIncentivesFormFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object effect, Continuation<?> continuation) {
        IncentiveEffectHandler handler = new IncentiveEffectHandler(fragment, continuation);
        handler.effect = (ScreenAction) effect;
        return handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        IncentiveEffectHandler handler = (IncentiveEffectHandler) create((ScreenAction) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        // The return value is discarded; invokeSuspend in this class returns Unit on every path.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before any UI work is done.
        ResultKt.throwOnFailure(obj);
        ScreenAction screenAction = this.effect;
        if (screenAction instanceof ShowSuccessMessage) {
            // Navigates back first, then shows the success text against the form's root view. The
            // false flag is the only difference from the error branch's call.
            fragment.getViewModel().navigateBack();
            View root = fragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            String string = fragment.getString(((ShowSuccessMessage) screenAction).getStringRes());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            androidx.lifecycle.y0_2.A0(root, string, false, 12);
        } else if (screenAction instanceof ShowErrorMessage) {
            View root = fragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            String string = fragment.getString(((ShowErrorMessage) screenAction).getErrorRes());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Unlike success, an error leaves the user on the form and passes true for the flag.
            androidx.lifecycle.y0_2.A0(root, string, true, 12);
        } else if (Intrinsics.areEqual(screenAction, HideLoading.instance)) {
            NavController navController = FragmentKt.findNavController(fragment);
            // The form is opened with an empty "incentive" argument
            Bundle bundle = new Bundle();
            // Picks the Bundle method by the model's type, matching how
            // IncentiveFormArgs.fromBundle reads the "incentive" key back. If the class is neither
            // Parcelable nor Serializable, the key is not put at all.
            if (Parcelable.class.isAssignableFrom(PbisIncentiveUI.class)) {
                bundle.putParcelable("incentive", null);
            } else if (Serializable.class.isAssignableFrom(PbisIncentiveUI.class)) {
                bundle.putSerializable("incentive", null);
            }
            navController.navigate(R.id.action_incentive_form_fragment_to_events_graph, bundle, null, null);
        } else if (screenAction instanceof UpdateIncentiveValue) {
            // The number is shown as plain text, so a value of -4 appears as "-4".
            fragment.getBinding().descriptionInput.setText(String.valueOf(((UpdateIncentiveValue) screenAction).getValue()));

        } else if (screenAction instanceof UpdateIcon) {
            // The icon URL and a ".png" suffix are both handed to the helper call, and its result
            // is what the fragment loads.
            fragment.loadImage(com.google.crypto.tink.shaded.protobuf.W_2.q((((UpdateIcon) screenAction)).getIconUrl(), ".png"));

        } else if (screenAction instanceof ShowDeleteIncentiveDialog) {
            PbisIncentiveUI incentive = ((ShowDeleteIncentiveDialog) screenAction).getIncentive();
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
            String string2 = fragment.getString(R.string.delete_incentive);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = fragment.getString(R.string.incentive_delete);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // The dialog's third text is left empty; only the title and message strings carry
            // content.
            SpannableString spannableString = new SpannableString("");
            // The single incentive is wrapped in a one-element list. Confirming the dialog runs
            // IncentiveDeleteConfirmAction with this fragment.
            ModelMappers.showInfoDialog(parentFragmentManager, string2, string3, spannableString, CollectionsKt.listOf(incentive), R.string.delete, new IncentiveDeleteConfirmAction(fragment));

        }
        return Unit.INSTANCE;
    }
}
