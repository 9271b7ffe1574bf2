/*
 * Handles the two action buttons of FormFilterFragment, choosing the action by actionId. Action 0
 * hands the fragment's current selectedStatuses to onStatusChanged. Any other value calls
 * onClearFilters. Both paths then dismiss the sheet.
 */
package app.forms.responses;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FilterActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final FormFilterFragment fragment;

    public FilterActionClickListener(FormFilterFragment formFilterFragment, int i) {
        this.actionId = i;
        this.fragment = formFilterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FormFilterFragment formFilterFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                int i = FormFilterFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(formFilterFragment, "this$0");
                // The fragment's own list object is passed, so the callback receives the same
                // instance the fragment keeps changing.
                formFilterFragment.onStatusChanged.invoke(formFilterFragment.selectedStatuses);
                formFilterFragment.dismiss();
                break;
            default:
                int i2 = FormFilterFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(formFilterFragment, "this$0");
                formFilterFragment.onClearFilters.invoke();
                formFilterFragment.dismiss();
                break;
        }
    }
}
