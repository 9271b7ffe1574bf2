/*
 * Routes every click on the incentive editing screen through one listener, and its action code
 * picks what happens. Codes 0, 6 and 8 open an incentive type, and 10 to 12 open a form for a
 * type. Codes 1 to 3 flip the add, take and spent flags, post an AdapterRefreshRunnable to the
 * matching list and relabel its button pair. Codes 5, 7 and 9 open a blank detail or, while
 * selection is on, send the selected incentives of that type. Code 4 refreshes or asks for storage
 * permission first, and any other code resets the view model and clears its selection.
 */
package app.dispatch;

import android.os.Build;
import android.view.View;

import com.branelor.pbis.behavior.models.IncentiveType;
import com.branelor.pbis.behavior.models.PbisIncentiveUI;
import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment;

import kotlin.collections.CollectionsKt;
import app.databinding.ButtonPairBinding;
import app.databinding.IncentivesBaseBinding;
import app.download.FileOpener;
import app.download.WriteStoragePermission;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class EditIncentivesClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built, so each view gets its own instance with its own code.
     */
    public final int action;
    public final EditIncentivesFragment fragment;

    public EditIncentivesClickListener(EditIncentivesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EditIncentivesFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                int i = EditIncentivesFragment.defaultValue;
                // Each branch only hands an intent to handleEvent, which launches the matching
                // coroutine in the view model scope.
                fragment.getViewModel().handleEvent(new ShowIncentiveType(IncentiveType.INCENTIVE_POSITIVE));
                return;
            }
            case 1: {
                int i = EditIncentivesFragment.defaultValue;
                // The flag is flipped before the runnable is posted, and the runnable reads it
                // only when it runs. After two quick clicks, both runnables apply the final value.
                // Action 2 makes it refresh the add adapter.
                fragment.addEnabled = !fragment.addEnabled;
                ((IncentivesBaseBinding) fragment.getBinding()).incentivesList.post(new AdapterRefreshRunnable(fragment, 2));
                // The add toggle's labels live in incentivesButtonPanel, the take toggle's in
                // secondPanel and the spent toggle's in firstPanel.
                ButtonPairBinding buttonPairBinding = ((IncentivesBaseBinding) fragment.getBinding()).incentivesButtonPanel;
                fragment.updateToggleLabels(buttonPairBinding, fragment.addEnabled);
                return;
            }
            case 2: {
                int i = EditIncentivesFragment.defaultValue;
                // The take toggle follows the same steps as add, posting to studentsList with
                // runnable action 0.
                fragment.takeEnabled = !fragment.takeEnabled;
                ((IncentivesBaseBinding) fragment.getBinding()).studentsList.post(new AdapterRefreshRunnable(fragment, 0));
                ButtonPairBinding buttonPairBinding = ((IncentivesBaseBinding) fragment.getBinding()).secondPanel;
                fragment.updateToggleLabels(buttonPairBinding, fragment.takeEnabled);
                return;
            }
            case 3: {
                int i = EditIncentivesFragment.defaultValue;
                // The spent toggle posts to historyList with runnable action 1.
                fragment.spentEnabled = !fragment.spentEnabled;
                ((IncentivesBaseBinding) fragment.getBinding()).historyList.post(new AdapterRefreshRunnable(fragment, 1));
                ButtonPairBinding buttonPairBinding = ((IncentivesBaseBinding) fragment.getBinding()).firstPanel;
                fragment.updateToggleLabels(buttonPairBinding, fragment.spentEnabled);
                return;
            }
            case 4: {
                int i = EditIncentivesFragment.defaultValue;
                // from API 29 on no storage permission is requested
                if (Build.VERSION.SDK_INT >= 29) {
                    fragment.getViewModel().handleEvent(RefreshIncentives.instance);
                    return;
                } else {
                    // Below API 29 the permission request gets three callbacks: FragmentCallback1
                    // with 2, FragmentCallback0 with 0 and FragmentCallback1 with 3. The injected
                    // opener must be a WriteStoragePermission, or the cast throws
                    // ClassCastException.
                    FileOpener fileOpener = fragment.permissionManager;
                    // The manager is set when HiltEditIncentivesFragmentBase injects the fragment
                    // on attach. A null here means that has not happened, and the Kotlin helper
                    // throws.
                    if (fileOpener != null) {
                        ((WriteStoragePermission) fileOpener).request(fragment, new FragmentCallback1(fragment, 2), new FragmentCallback0(fragment, 0), new FragmentCallback1(fragment, 3));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                        throw null;
                    }
                }
            }
            case 5: {
                int i = EditIncentivesFragment.defaultValue;
                // With selection off, the detail screen opens for a blank positive incentive built
                // from empty strings, 0 and two false flags.
                if (!fragment.addEnabled) {
                    fragment.getViewModel().handleEvent(new ShowIncentiveDetail(new PbisIncentiveUI("", "", 0, IncentiveType.INCENTIVE_POSITIVE, "", "", false, false)));
                    return;
                }
                EditIncentivesViewModel viewModel = fragment.getViewModel();
                // With selection on, only selected incentives of this type are sent, in selection
                // order. For example, selections [positive A, negative B, positive C] send [A, C].
                // toList copies them, so later selection changes leave the sent list alone.
                ArrayList filtered = new ArrayList<>();
                for (Object item : fragment.getViewModel().incentives) {
                    if (((PbisIncentiveUI) item).getType() == IncentiveType.INCENTIVE_POSITIVE) {
                        filtered.add(item);
                    }
                }
                viewModel.handleEvent(new ShowIncentiveList(CollectionsKt.toList(filtered)));
                return;
            }
            case 6: {
                int i = EditIncentivesFragment.defaultValue;
                fragment.getViewModel().handleEvent(new ShowIncentiveType(IncentiveType.INCENTIVE_NEGATIVE));
                return;
            }
            case 7: {
                int i = EditIncentivesFragment.defaultValue;
                // Same steps as action 5, for the negative type.
                if (!fragment.takeEnabled) {
                    fragment.getViewModel().handleEvent(new ShowIncentiveDetail(new PbisIncentiveUI("", "", 0, IncentiveType.INCENTIVE_NEGATIVE, "", "", false, false)));
                    return;
                }
                EditIncentivesViewModel viewModel = fragment.getViewModel();
                ArrayList filtered = new ArrayList<>();
                for (Object item : fragment.getViewModel().incentives) {
                    if (((PbisIncentiveUI) item).getType() == IncentiveType.INCENTIVE_NEGATIVE) {
                        filtered.add(item);
                    }
                }
                viewModel.handleEvent(new ShowIncentiveList(CollectionsKt.toList(filtered)));
                return;
            }
            case 8: {
                int i = EditIncentivesFragment.defaultValue;
                fragment.getViewModel().handleEvent(new ShowIncentiveType(IncentiveType.INCENTIVE_REWARD));
                return;
            }
            case 9: {
                int i = EditIncentivesFragment.defaultValue;
                // Same steps as action 5, for the reward type.
                if (!fragment.spentEnabled) {
                    fragment.getViewModel().handleEvent(new ShowIncentiveDetail(new PbisIncentiveUI("", "", 0, IncentiveType.INCENTIVE_REWARD, "", "", false, false)));
                    return;
                }
                EditIncentivesViewModel viewModel = fragment.getViewModel();
                ArrayList filtered = new ArrayList<>();
                for (Object item : fragment.getViewModel().incentives) {
                    if (((PbisIncentiveUI) item).getType() == IncentiveType.INCENTIVE_REWARD) {
                        filtered.add(item);
                    }
                }
                viewModel.handleEvent(new ShowIncentiveList(CollectionsKt.toList(filtered)));
                return;
            }
            case 10: {
                int i = EditIncentivesFragment.defaultValue;
                // Actions 10, 11 and 12 open the form for the positive, negative and reward types.
                fragment.getViewModel().handleEvent(new ShowIncentiveForm(IncentiveType.INCENTIVE_POSITIVE));
                return;
            }
            case 11: {
                int i = EditIncentivesFragment.defaultValue;
                fragment.getViewModel().handleEvent(new ShowIncentiveForm(IncentiveType.INCENTIVE_NEGATIVE));
                return;
            }
            case 12: {
                int i = EditIncentivesFragment.defaultValue;
                fragment.getViewModel().handleEvent(new ShowIncentiveForm(IncentiveType.INCENTIVE_REWARD));
                return;
            }
            default: {
                int i = EditIncentivesFragment.defaultValue;
                // Any code outside 0 to 12 first puts the screen state back to ready, then empties
                // the selection list the filters above read.
                fragment.getViewModel().reset();
                fragment.getViewModel().incentives.clear();
                return;
            }
        }
    }
}
