/*
 * One click handler for the incentives fragment's buttons, and the type code passed at
 * construction picks the action. Types 0 and 3 clear the selection and reload, type 1 sends
 * AddPointsClicked, and type 2 sends Assignment. Any other value acts as the main button for the
 * incentive type in the fragment's navigation arguments. If the incentive list is empty, that
 * action opens the add/edit flow with a blank incentive. Otherwise it adds points, or launches a
 * coroutine that takes points away or submits incentives, chosen by the type's ordinal.
 */
package app.behavior.events;

import android.view.View;

import kotlin.collections.EmptyList;
import com.branelor.pbis.behavior.models.IncentiveType;
import com.branelor.pbis.behavior.models.PbisIncentiveUI;
import com.branelor.pbis.behavior.ui.IncentivesFragment;

import java.util.List;

public final class IncentivesClickListener implements View.OnClickListener {
    public final int type;
    public final IncentivesFragment fragment;

    public IncentivesClickListener(IncentivesFragment incentivesFragment, int type) {
        this.type = type;
        this.fragment = incentivesFragment;
    }

    @Override
    public final void onClick(View view) {
        AddPointsClicked addPoints = AddPointsClicked.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        int classInit = IncentivesFragment.CLASS_INIT;
        switch (this.type) {
            case 0:
                this.fragment.getViewModel().selectedItems.setValue(emptyList);
                this.fragment.getViewModel().reload();
                return;
            case 1:
                this.fragment.getViewModel().onAction(addPoints);
                return;
            case 2:
                this.fragment.getViewModel().onAction(Assignment.INSTANCE);
                return;
            case 3:
                this.fragment.getViewModel().selectedItems.setValue(emptyList);
                this.fragment.getViewModel().reload();
                return;
            default:
                BehaviorViewModel viewModel = this.fragment.getViewModel();
                IncentiveType incentiveType = ((IncentivesFragmentArgs) this.fragment.navArgs.getValue()).incentiveType;
                // getValue is cast straight to List, so the incentives LiveData must hold a
                // non-null list when this button is clicked.
                if (((List) viewModel.getIncentives().getValue()).isEmpty()) {
                    // The blank incentive has empty strings, zero and false everywhere except its
                    // type, so the new entry belongs to the current screen's type.
                    viewModel.onAction(new AddEditIncentive(new PbisIncentiveUI("", "", 0, incentiveType, "", "", false, false)));
                    return;
                }
                // On the view model's own (main) scope: taking points away and spending them reset the selection, which
                // sets LiveData values.
                int ordinal = incentiveType.ordinal();
                if (ordinal == 0) {
                    viewModel.onAction(addPoints);
                    return;
                }
                if (ordinal == 1) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TakeAwayPointsLambda(viewModel, null));
                    return;
                } else {
                    // Any ordinal other than 0, 1 or 2 does nothing.
                    if (ordinal != 2) {
                        return;
                    }
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitIncentivesLambda(viewModel, null));
                    return;
                }
        }
    }
}
