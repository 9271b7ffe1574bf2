/*
 * Handles clicks for the preview fragment, with the index fixed at construction choosing the
 * action, so one class serves several views.
 */
package app.classroom;

import app.common.CommonUtils;

import app.submissions.SubmissionViewModel;

import android.view.View;

import com.branelor.thrillshare.submissions.list.googleclassroom.PreviewGoogleClassroomFragment;

public final class ClassroomClickListener implements View.OnClickListener {
    public final int index;
    public final PreviewGoogleClassroomFragment fragment;

    public ClassroomClickListener(PreviewGoogleClassroomFragment previewGoogleClassroomFragment, int index) {
        this.index = index;
        this.fragment = previewGoogleClassroomFragment;
    }

    // 0 and 1 refresh the attachments, any other index goes to the view model
    @Override
    public final void onClick(View view) {
        int index = this.index;
        PreviewGoogleClassroomFragment previewGoogleClassroomFragment = this.fragment;
        switch (index) {
            case 0: {
                int defaultFilter = PreviewGoogleClassroomFragment.DEFAULT_FILTER;
                // Throws if the fragment reference is null, before any action runs.
                CommonUtils.checkNotNull(previewGoogleClassroomFragment, "this$0");
                previewGoogleClassroomFragment.updateAttachmentsVisibility();
                return;
            }
            case 1: {
                int defaultFilter = PreviewGoogleClassroomFragment.DEFAULT_FILTER;
                CommonUtils.checkNotNull(previewGoogleClassroomFragment, "this$0");
                previewGoogleClassroomFragment.updateAttachmentsVisibility();
                return;
            }
            // Any index other than 0 or 1, including negative values, reaches this branch.
            default: {
                int defaultFilter = PreviewGoogleClassroomFragment.DEFAULT_FILTER;
                CommonUtils.checkNotNull(previewGoogleClassroomFragment, "this$0");
                previewGoogleClassroomFragment.getViewModel().onNavigationClick();
            }
        }
    }
}
