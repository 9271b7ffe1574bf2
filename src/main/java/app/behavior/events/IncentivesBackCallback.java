/*
 * Back-press handler for the incentives fragment, and the type code picks the behavior. Type 0
 * first sets the view model's selected items to an empty list and then reloads. Any other type
 * only reloads and leaves the selection as it is.
 */
package app.behavior.events;

import androidx.activity.OnBackPressedCallback;

import kotlin.collections.EmptyList;
import com.branelor.pbis.behavior.ui.IncentivesFragment;

public final class IncentivesBackCallback extends OnBackPressedCallback {
    public final int type;
    public final IncentivesFragment fragment;

    public IncentivesBackCallback(IncentivesFragment incentivesFragment, int type) {
        // Passing true registers the callback as enabled, so it receives back presses as soon as
        // it is added to a dispatcher.
        super(true);
        this.type = type;
        this.fragment = incentivesFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.type) {
            case 0: {
                int classInit = IncentivesFragment.CLASS_INIT;
                BehaviorViewModel viewModel = this.fragment.getViewModel();
                EmptyList emptyList = EmptyList.INSTANCE;
                viewModel.selectedItems.setValue(emptyList);
                this.fragment.getViewModel().reload();
                return;
            }
            default: {
                int classInit = IncentivesFragment.CLASS_INIT;
                this.fragment.getViewModel().reload();
                return;
            }
        }
    }
}
