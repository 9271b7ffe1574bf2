package app.submissions;

import androidx.lifecycle.MutableLiveData;

import app.submission.SubmissionClickListener;
import app.submission.SourceWrapper;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.BaseViewModel;
import app.ui.dialog.NavigationCommand;

import java.util.List;

import dispatchers.DispatchersProvider;

/**
 * Pager over submissions. currentSubmission and selectedSubmission are the same LiveData, and all
 * index math is relative to it.
 */
public final class SubmissionPagerViewModel extends BaseViewModel {

    public final SubmissionClickListener gradeAssignmentUseCase;
    public final DispatchersProvider dispatchersProvider;
    public final SourceWrapper retrieveAllSubmissions;
    public final PostMapper userSession;
    public final MutableLiveData assignmentData;
    public final MutableLiveData assignment;
    public final MutableLiveData gradesData;
    public final MutableLiveData grades;
    public final MutableLiveData positionData;
    public final MutableLiveData currentPosition;
    public final MutableLiveData submissionList;
    public final MutableLiveData selectedSubmission;
    public final MutableLiveData currentSubmission;
    // The names GradedAssignmentDetailFragment and its click listener read: the dispatchers and the
    // submission list under second names, and the one-shot events of the detail screen.
    public final DispatchersProvider dispatchers;
    // SubmitGradeAction and GradeSaver: the grading use case (a SourceHolder) and the source that
    // reloads the submissions after a grade is saved.
    public final SubmissionClickListener sourceHolder;
    public final SourceWrapper source;
    public final MutableLiveData submissions;
    // The submission shown (GradedAssignmentDetailHandler opens its attachments and history).
    public final MutableLiveData<Object> navigationEvent;
    // The position of the attachment row last clicked in the graded detail's list (AvatarItemBindingImpl).
    public final MutableLiveData<Integer> selectedAvatar = new MutableLiveData<>();
    public final MutableLiveData<NavigationCommand> successLiveData;
    public final MutableLiveData<NavigationCommand> failureLiveData;
    public final MutableLiveData<NavigationCommand> showDiscardLiveData;
    public final MutableLiveData<NavigationCommand> submissionCloseLiveData;

    public SubmissionPagerViewModel(SubmissionClickListener gradeAssignmentUseCase, DispatchersProvider dispatchersProvider, SourceWrapper sourceWrapper, PostMapper postMapper) {
        Intrinsics.checkNotNullParameter(gradeAssignmentUseCase, "gradeAssignmentUseCase");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(sourceWrapper, "retrieveAllSubmissions");
        this.gradeAssignmentUseCase = gradeAssignmentUseCase;
        this.dispatchersProvider = dispatchersProvider;
        this.retrieveAllSubmissions = sourceWrapper;
        this.userSession = postMapper;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.assignmentData = mutableLiveData;
        this.assignment = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.gradesData = mutableLiveData2;
        this.grades = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.positionData = mutableLiveData3;
        this.currentPosition = mutableLiveData3;
        this.submissionList = new MutableLiveData();
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.selectedSubmission = mutableLiveData4;
        this.currentSubmission = mutableLiveData4;
        this.dispatchers = dispatchersProvider;
        this.sourceHolder = gradeAssignmentUseCase;
        this.source = sourceWrapper;
        this.submissions = this.submissionList;
        this.navigationEvent = mutableLiveData4;
        this.successLiveData = new MutableLiveData();
        this.failureLiveData = new MutableLiveData();
        this.showDiscardLiveData = new MutableLiveData();
        this.submissionCloseLiveData = new MutableLiveData();
    }

    public final int nextIndex() {
        return getNextIndex();
    }

    public final int previousIndex() {
        return getPreviousIndex();
    }

    public final boolean hasNext() {
        return hasNextSubmission();
    }

    // Selects the submission before the current one; on the first one nothing changes.
    public final void previousSubmission() {
        if (getPreviousIndex() >= 0) {
            List list = (List) this.submissionList.getValue();
            this.selectedSubmission.setValue(list != null ? list.get(getPreviousIndex()) : null);
        }
    }

    public final void showDiscardDialog() {
        this.showDiscardLiveData.setValue(new NavigationCommand(Boolean.TRUE, false));
    }

    // The grade of the current submission, null when none is selected.
    public final String currentGrade() {
        com.branelor.thrillshare.submissions.list.models.SubmissionUI submission =
                (com.branelor.thrillshare.submissions.list.models.SubmissionUI) this.currentSubmission.getValue();
        return submission != null ? submission.getGrade() : null;
    }

    // Position of the submission being graded among the submissions the detail pages through; -1
    // while none of them is shown (grades itself holds the grade-saved flag SetFlagJob raises, no
    // list). The detail enables submit from it (hasGrade).
    public final int gradeIndex() {
        List list = (List) this.submissionList.getValue();
        return list != null ? list.indexOf(this.currentSubmission.getValue()) : -1;
    }

    public final int getNextIndex() {
        List list = (List) this.submissionList.getValue();
        // indexOf gives -1 when the current submission is absent, so the result is 0. A null list
        // also counts as 0, giving 1. With current at index 1, the result is 2.
        return util.Nulls.orZero(list != null ? Integer.valueOf(list.indexOf(this.currentSubmission.getValue())) : null) + 1;
    }

    public final int getPreviousIndex() {
        List list = (List) this.submissionList.getValue();
        // Can be -1 when current is first and -2 when current is absent. Callers must range-check.
        return util.Nulls.orZero(list != null ? Integer.valueOf(list.indexOf(this.currentSubmission.getValue())) : null) - 1;
    }

    public final boolean hasNextSubmission() {
        int nextIndex = getNextIndex();
        List list = (List) this.submissionList.getValue();
        // True while nextIndex <= size-1. Size 3 with current at 2: 3 <= 2 is false. Null list: 1
        // <= -1 is false. Current absent in a non-empty list: 0 <= size-1 is true.
        return nextIndex <= util.Nulls.orZero(list != null ? Integer.valueOf(list.size()) : null) - 1;
    }

    // The click listener's cancel and the toolbar's back button close the screen: the one-shot
    // close event the detail fragment leaves on.
    public final void cancel() {
        this.submissionCloseLiveData.setValue(new NavigationCommand(Boolean.TRUE, false));
    }

    public final void doOnBackButton() {
        cancel();
    }

    // A grade was saved (GradeSaver): the assignment's submissions as the server now has them
    // (GradeSavedCollector hands over the loaded list), then the success event the detail leaves on.
    public final void showSubmissions(app.data.models.SubmissionsList submissionsList) {
        this.submissionList.setValue(PostMapper.Companion.toSubmissionList(submissionsList).submissions);
        this.successLiveData.setValue(new NavigationCommand(Boolean.TRUE, false));
    }

    // After a save the shown submission takes its reloaded copy (with the saved grade and
    // comment), found by id in the reloaded list.
    public final void onRefresh() {
        com.branelor.thrillshare.submissions.list.models.SubmissionUI current =
                (com.branelor.thrillshare.submissions.list.models.SubmissionUI) this.currentSubmission.getValue();
        List list = (List) this.submissionList.getValue();
        if (current == null || list == null) {
            return;
        }
        for (Object item : list) {
            com.branelor.thrillshare.submissions.list.models.SubmissionUI submission =
                    (com.branelor.thrillshare.submissions.list.models.SubmissionUI) item;
            if (submission.getId().equals(current.getId())) {
                this.selectedSubmission.setValue(submission);
                return;
            }
        }
    }
}
