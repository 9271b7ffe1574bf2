package app.submissions;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The title of the submission history option sheet (app.brivonor.ClickDispatcher case 9,
 * detached): hands option 1 to the sheet's listener. The listener must be set before the title can
 * be tapped.
 */
public final class AssignmentPreviewClickListener implements View.OnClickListener {
    public final AssignmentPreviewFragment fragment;

    public AssignmentPreviewClickListener(AssignmentPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Function1 onSubmissionHistoryOptionSelected = this.fragment.listener;
        if (onSubmissionHistoryOptionSelected != null) {
            onSubmissionHistoryOptionSelected.invoke(1);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onSubmissionHistoryOptionSelected");
        throw null;
    }
}
