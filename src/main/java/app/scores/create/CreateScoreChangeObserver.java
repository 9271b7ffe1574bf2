/*
 * Observer for CreateScoreFragment whose action is fixed by actionType. Type 0 passes the
 * fragment, TRUE and the key "scores_item_created" to y0_2.t0, then calls the view model's
 * onItemSaved. Every other type calls handleBackPress.
 */
package app.scores.create;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.lifecycle.y0_2;

import com.branelor.thrillshare.scores.create.ui.CreateScoreFragment;

public final class CreateScoreChangeObserver implements Observer<Object> {
    public final int actionType;
    public final CreateScoreFragment fragment;

    public CreateScoreChangeObserver(CreateScoreFragment createScoreFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = createScoreFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int actionType = this.actionType;
        CreateScoreFragment fragment = this.fragment;
        // The observed value is never read; only the arrival of a change triggers the action.
        switch (actionType) {
            case 0:
                int i = CreateScoreFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                y0_2.t0(fragment, Boolean.TRUE, "scores_item_created");
                fragment.getViewModel().onItemSaved();
                return;
            default:
                int i2 = CreateScoreFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.handleBackPress();
                return;
        }
    }
}
