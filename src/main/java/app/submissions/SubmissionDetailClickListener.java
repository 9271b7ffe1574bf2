package app.submissions;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The action button of the submission sheet (app.brivonor.ClickDispatcher case 10, detached): runs
 * the sheet's onSelected callback, then closes the sheet. The callback must be set before the
 * button can be tapped.
 */
public final class SubmissionDetailClickListener implements View.OnClickListener {
    public final SubmissionDetailFragment fragment;

    public SubmissionDetailClickListener(SubmissionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Function0 onViewHistoryClicked = this.fragment.onSelected;
        if (onViewHistoryClicked != null) {
            onViewHistoryClicked.invoke();
            this.fragment.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onViewHistoryClicked");
            throw null;
        }
    }
}
