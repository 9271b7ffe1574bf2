/*
 * Maps a number chosen at construction to a form action. 0 and 4 call navigateBack, and 1, 2 and 3
 * send backEvent, loadEvent and retryEvent. Any other number sends refreshEvent. In the view
 * model, loadEvent lowers and retryEvent raises the selected incentive's value.
 * IncentiveFormStateHandler builds this listener with 5 for the delete button.
 */
package app.dispatch;

import android.view.View;

import com.branelor.pbis.behavior.ui.editincentives.AddEditIncentivesFormFragment;

public class IncentiveFormClickListener implements View.OnClickListener {
    public final int option;
    public final AddEditIncentivesFormFragment fragment;

    public IncentiveFormClickListener(AddEditIncentivesFormFragment fragment,int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (option) {
            case 0:
                fragment.getViewModel().navigateBack();
                break;
            case 1:
                fragment.getViewModel().onEvent(ScreenEvent.backEvent);
                break;
            case 2:
                fragment.getViewModel().onEvent(ScreenEvent.loadEvent);
                break;
            case 3:
                fragment.getViewModel().onEvent(ScreenEvent.retryEvent);
                break;
            case 4:
                fragment.getViewModel().navigateBack();
                break;
            // Reached by 5 and every other number not listed above.
            default:
                fragment.getViewModel().onEvent(ScreenEvent.refreshEvent);
                break;
        }
    }
}
