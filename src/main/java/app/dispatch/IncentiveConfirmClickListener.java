/*
 * Click handler for the form's save button. Option 0 sends the captured incentive as an
 * EditIncentiveAction, which the view model saves. Any other option sends ShowEditIncentive, which
 * the view model updates. IncentiveFormStateHandler builds it with 0 in add mode and 1 in edit
 * mode.
 */
package app.dispatch;

import android.view.View;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;
import com.branelor.pbis.behavior.ui.editincentives.AddEditIncentivesFormFragment;

public class IncentiveConfirmClickListener implements View.OnClickListener {
    public final int option;
    public final AddEditIncentivesFormFragment fragment;
    public final PbisIncentiveUI incentive;

    public IncentiveConfirmClickListener(AddEditIncentivesFormFragment fragment, PbisIncentiveUI incentive, int option) {
        this.option = option;
        this.fragment = fragment;
        this.incentive = incentive;
    }

    @Override
    public void onClick(View v) {
        switch (option) {
            case 0:
                fragment.getViewModel().onEvent(new EditIncentiveAction(incentive));
                break;
            default:
                fragment.getViewModel().onEvent(new ShowEditIncentive(incentive));
                break;
        }
    }
}
