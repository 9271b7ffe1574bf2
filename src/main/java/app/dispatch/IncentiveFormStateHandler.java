/*
 * Renders each form state emitted by the view model onto the fragment's views. AddIncentive and
 * EditIncentive both fill the fields and rewire the save button with an
 * IncentiveConfirmClickListener that carries the same incentive. Add mode uses option 0 and hides
 * delete. Edit mode uses option 1, loads the icon, and shows delete wired to option 5. The confirm
 * and cancel states change nothing. Invocation works as in IncentiveEffectHandler: a fresh copy
 * per state via create, run once without suspending.
 */
package app.dispatch;

import android.view.View;

import com.branelor.pbis.behavior.R;
import com.branelor.pbis.behavior.models.PbisIncentiveUI;
import com.branelor.pbis.behavior.ui.editincentives.AddEditIncentivesFormFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IncentiveFormStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddEditIncentivesFormFragment fragment;
    /**
     * Assigned only in create, one copy per emitted state.
     */
    public IncentiveFormState state;

    public IncentiveFormStateHandler(AddEditIncentivesFormFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation<?> continuation) {
        IncentiveFormStateHandler handler = new IncentiveFormStateHandler(fragment, continuation);
        handler.state = (IncentiveFormState) state;
        return handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        IncentiveFormStateHandler handler = (IncentiveFormStateHandler) create((IncentiveFormState) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IncentiveFormState formState;
        formState = this.state;
        if (formState instanceof AddIncentive) {
            PbisIncentiveUI item = ((AddIncentive) formState).getIncentive();
            fragment.getBinding().toolbar.setTitle(fragment.getString(R.string.add_reward));
            fragment.populateIncentive(item);
            // Hidden in add mode; edit mode sets it visible again, so reusing the same views
            // across states keeps visibility in step.
            fragment.getBinding().deleteButton.setVisibility(View.GONE);
            fragment.getBinding().saveButton.setText(fragment.getString(R.string.save));
            // Listeners are replaced on each state, so the save button always carries the
            // incentive from the latest add state.
            fragment.getBinding().saveButton.setOnClickListener(
                    new IncentiveConfirmClickListener(fragment,item,0));

        } else if (formState instanceof EditIncentive) {
            PbisIncentiveUI item = ((EditIncentive) formState).getIncentive();
            fragment.getBinding().toolbar.setTitle(fragment.getString(R.string.edit_reward));
            fragment.populateIncentive(item);
            // Only edit mode loads an image here, from the stored icon string without the ".png"
            // step used for UpdateIcon.
            fragment.loadImage(item.getIcon());
            fragment.getBinding().deleteButton.setVisibility(View.VISIBLE);
            fragment.getBinding().deleteButton.setOnClickListener(
                    new IncentiveFormClickListener(fragment,5));
            fragment.getBinding().saveButton.setText(fragment.getString(R.string.update));
            fragment.getBinding().saveButton.setOnClickListener(
                    new IncentiveConfirmClickListener(fragment,item,1));

        } else if (Intrinsics.areEqual(formState, ConfirmAction.confirm)) {

        } else if (Intrinsics.areEqual(formState, ConfirmAction.cancel)) {

        }
        return Unit.INSTANCE;
    }
}
