/*
 * Applies one of the edit screen's three toggle flags to the matching incentive list adapter. It
 * is a Runnable that the click listener posts to a list view, so the adapter update runs later on
 * the UI thread's queue.
 */
package app.dispatch;

import com.branelor.pbis.behavior.models.IncentiveType;
import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment;

import app.behavior.events.IncentiveAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterRefreshRunnable implements Runnable {
    /**
     * The click listener posts 2 for the add toggle, 0 for take and 1 for spent.
     */
    public final int action;
    public final EditIncentivesFragment fragment;

    public AdapterRefreshRunnable(EditIncentivesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0: take adapter, 1: spent adapter, otherwise the add adapter
    @Override
    public final void run() {
        EditIncentivesFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                int i = EditIncentivesFragment.defaultValue;
                IncentiveAdapter adapter = fragment.adapterTake;
                // A null adapter means the fragment has not built its lists yet, so the Kotlin
                // helper throws; the throw null after it only ends the branch for the compiler.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterTake");
                    throw null;
                }
                // Each adapter is paired with the type its toggle mirrors: take with
                // INCENTIVE_NEGATIVE, spent with INCENTIVE_REWARD and add with INCENTIVE_POSITIVE.
                // The flag is read when the runnable runs, not when it was posted.
                adapter.setSelectable(fragment.takeEnabled, IncentiveType.INCENTIVE_NEGATIVE);
                return;
            }
            case 1: {
                int i = EditIncentivesFragment.defaultValue;
                IncentiveAdapter adapter = fragment.adapterSpent;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterSpent");
                    throw null;
                }
                adapter.setSelectable(fragment.spentEnabled, IncentiveType.INCENTIVE_REWARD);
                return;
            }
            default: {
                int i = EditIncentivesFragment.defaultValue;
                IncentiveAdapter adapter = fragment.adapterAdd;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterAdd");
                    throw null;
                }
                adapter.setSelectable(fragment.addEnabled, IncentiveType.INCENTIVE_POSITIVE);
                return;
            }
        }
    }
}
