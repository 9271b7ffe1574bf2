package app.submissions;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.ui.dialog.BaseViewModel;

import app.binding.IncludedLayouts;

/**
 * Holds list state for submissions; the search query starts empty rather than null.
 */
public final class SubmissionListViewModel extends BaseViewModel {
    public final c0_2 loading;
    public final d0_2 selectedSubmission;
    public String searchQuery = "";
    public final PostMapper config;
    public final d0_2 snackbarMessage;
    public final IncludedLayouts repository;
    public final d0_2 submissions;

    public SubmissionListViewModel(IncludedLayouts submissionsRepository, PostMapper submissionsConfig) {
        this.repository = submissionsRepository;
        this.config = submissionsConfig;
        this.loading = new c0_2();
        this.snackbarMessage = new d0_2();
        // One holder object backs both selectedSubmission and submissions, so setting either
        // changes what both report.
        d0_2 selected = new d0_2();
        this.selectedSubmission = selected;
        this.submissions = selected;
    }
}
