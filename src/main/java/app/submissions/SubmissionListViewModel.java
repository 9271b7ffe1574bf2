package app.submissions;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.dialog.BaseViewModel;

import app.binding.IncludedLayouts;

/**
 * Holds list state for submissions; the search query starts empty rather than null.
 */
public final class SubmissionListViewModel extends BaseViewModel {
    public final MediatorLiveData<Boolean> loading;
    public final MutableLiveData selectedSubmission;
    public String searchQuery = "";
    public final PostMapper config;
    public final MutableLiveData snackbarMessage;
    public final IncludedLayouts repository;
    public final MutableLiveData submissions;

    public SubmissionListViewModel(IncludedLayouts submissionsRepository, PostMapper submissionsConfig) {
        this.repository = submissionsRepository;
        this.config = submissionsConfig;
        this.loading = new MediatorLiveData();
        this.snackbarMessage = new MutableLiveData();
        // One holder object backs both selectedSubmission and submissions, so setting either
        // changes what both report.
        MutableLiveData selected = new MutableLiveData();
        this.selectedSubmission = selected;
        this.submissions = selected;
    }

    // SubmissionHistoryFragment hands over the submission whose history is listed; its id is the
    // query SubmissionIdFlowCollector pages with (submissionId).
    public final void bindSubmissionDetailSearchQuery(com.branelor.thrillshare.submissions.list.models.SubmissionUI submission) {
        this.searchQuery = submission != null ? submission.getId() : "";
    }

    public final String getSubmissionId() {
        return this.searchQuery;
    }

    /** The assignment's due date as the history screen is handed it. */
    public String dueDate;

    // The history's rows go to submissions (SubmissionHistoryCollector), so the due date is kept
    // apart; SubmissionHistoryAdapter's late mark reads it under submissions, for a shown submission
    // (snackbarMessage) that nothing sets.
    public final void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    /** Loads the history of the submission handed over (SubmissionHistoryLoader) into submissions. */
    public final void loadHistory() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SubmissionHistoryLoader(this).invoke(continuation));
    }
}
