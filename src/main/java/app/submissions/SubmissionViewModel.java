package app.submissions;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.IncludedLayouts;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import app.submission.AssignmentRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.BaseViewModel;
import app.ui.dialog.NavigationCommand;

import com.branelor.thrillshare.submissions.list.models.AssignmentUI;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

import java.util.List;

import app.assignment.AssignmentType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * View model for one assignment and its submissions. assignmentData/assignmentState and the other
 * paired fields are each one LiveData under two names.
 */
public final class SubmissionViewModel extends BaseViewModel {

    public int loadCounter;
    public final Application application;
    public final IncludedLayouts repository;
    public final PostMapper userSession;
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher mainDispatcher;
    public final AssignmentRepository publishGradesUseCase;
    public final MutableLiveData assignmentData;
    public final MutableLiveData assignmentState;
    public final MediatorLiveData submissionListData;
    public final MutableLiveData selectedSubmissionsData;
    public final MutableLiveData submissionsData;
    public final MutableLiveData submissionsState;
    public final MutableLiveData navigationEvent;
    public final MutableLiveData navigationState;
    public String assignmentId;
    public final MutableLiveData submissionClickEvent;
    public final MutableLiveData submissionClickState;
    public final MutableLiveData selectedSubmission;
    public final MutableLiveData loadingFlag;
    public final MutableLiveData loadingState;
    // The names SubmissionsFragment reads: each is one of the LiveData above under a second name.
    public final MutableLiveData<AssignmentUI> assignment;
    public final MediatorLiveData<List<SubmissionUI>> submissions;
    public final MediatorLiveData<List<SubmissionUI>> listOfSubmissions;
    public final LiveData navigateToDetailsEvent;
    public final MutableLiveData showPreviewEvent;
    // Results of publishing the grades and errors to show; the fragment observes them.
    public final MutableLiveData assignmentStats;
    public final MutableLiveData showErrorEvent;
    // Position of the selected filter tab (set by TabSelectionListener, reselected on view creation).
    public int selectedTab;
    // GradedSubmissionsFragment: the loading flag under its names, the mode shown, and the taps of
    // the stats expand button, the tabs, the stats footer and the view-graded button.
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> refreshing;
    public final MutableLiveData<Integer> visibleStatus;
    public final MutableLiveData<Boolean> statsDetailExpandedLiveData;
    public final MutableLiveData<Boolean> gradedListClosedLiveData;
    public final MutableLiveData<Boolean> resetLiveData;
    public final MutableLiveData<Boolean> viewGradedLiveData;
    // LoadingFlagCollector sets the loading flag under this name; StateEventCollector posts the
    // publish result's message (a SuccessState / ResourceErrorState with its string) here.
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData uiMessage;
    // GradedSubmissionsFragment: the list under the name whose changes resubmit the ungraded rows,
    // and the loading flag under the names it observes (count shows its progress bar).
    public final MediatorLiveData<List<SubmissionUI>> items;
    public final MutableLiveData<Boolean> count;
    public final MutableLiveData<Boolean> statusFlag;
    // The approve/reject action of a submission row (SubmissionItemDataBinding): a NavigationCommand
    // whose payload is the LoadingState, SuccessState or ResourceErrorState of the submission acted on.
    public final MutableLiveData submissionActionState = new MutableLiveData();
    // The attachments picked for the assignment's submit; submitAssignment clears them as it runs.
    public final MutableLiveData<List<android.net.Uri>> attachmentsUriList = new MutableLiveData<>();

    public SubmissionViewModel(Application application, IncludedLayouts includedLayouts, PostMapper postMapper, CoroutineDispatcher channelClosedItem, CoroutineDispatcher channelClosedItem2, AssignmentRepository assignmentRepository) {
        Intrinsics.checkNotNullParameter(channelClosedItem, "dispatcherIO");
        Intrinsics.checkNotNullParameter(channelClosedItem2, "dispatcherMain");
        Intrinsics.checkNotNullParameter(assignmentRepository, "publishGradesUseCase");
        this.application = application;
        this.repository = includedLayouts;
        this.userSession = postMapper;
        this.ioDispatcher = channelClosedItem;
        this.mainDispatcher = channelClosedItem2;
        this.publishGradesUseCase = assignmentRepository;
        // Starts with an empty AssignmentUI, so assignmentState has a value before loading;
        // readers still null-check it.
        MutableLiveData mutableLiveData = new MutableLiveData(new AssignmentUI());
        this.assignmentData = mutableLiveData;
        this.assignmentState = mutableLiveData;
        this.submissionListData = new MediatorLiveData();
        this.selectedSubmissionsData = new MutableLiveData();
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.submissionsData = mutableLiveData2;
        this.submissionsState = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.navigationEvent = mutableLiveData3;
        this.navigationState = mutableLiveData3;
        // Stays empty until loadAssignment runs. The retry action in
        // GradedSubmissionsClickListener reads whatever is stored.
        this.assignmentId = "";
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.submissionClickEvent = mutableLiveData4;
        this.submissionClickState = mutableLiveData4;
        this.selectedSubmission = new MutableLiveData();
        MutableLiveData mutableLiveData5 = new MutableLiveData();
        this.loadingFlag = mutableLiveData5;
        this.loadingState = mutableLiveData5;
        this.assignment = mutableLiveData;
        this.submissions = this.submissionListData;
        this.listOfSubmissions = this.submissionListData;
        // The row action's state (approve), unwrapped: SubmissionsFragmentHandler's case 3 reads a UiState.
        this.navigateToDetailsEvent = androidx.lifecycle.y0_2.g0(this.submissionActionState, command -> ((NavigationCommand) command).payload);
        this.showPreviewEvent = mutableLiveData4;
        this.assignmentStats = new MutableLiveData();
        this.showErrorEvent = new MutableLiveData();
        this.loading = mutableLiveData5;
        this.refreshing = mutableLiveData5;
        this.visibleStatus = new MutableLiveData();
        this.statsDetailExpandedLiveData = new MutableLiveData();
        this.gradedListClosedLiveData = new MutableLiveData();
        this.resetLiveData = new MutableLiveData();
        this.viewGradedLiveData = new MutableLiveData();
        this.isLoading = mutableLiveData5;
        this.uiMessage = new MutableLiveData();
        this.items = this.submissionListData;
        this.count = mutableLiveData5;
        this.statusFlag = mutableLiveData5;
    }

    /**
     * GradedSubmissionsFragment, once its observers are attached: shows the mode of the selected
     * tab (0 the stats of all submissions, 1 those needing review, 2 the graded ones).
     */
    public final void f() {
        this.visibleStatus.setValue(Integer.valueOf(this.selectedTab));
    }

    public final void refreshSubmissions() {
        fetchSubmissions();
    }

    // The stats are the assignment's statistics, so they are reloaded with the assignment.
    public final void refreshStats() {
        loadAssignment(this.assignmentId);
    }

    // DelayedRefreshTask: reset clears the list, load fetches it again.
    public final void reset() {
        this.submissionListData.setValue(java.util.Collections.emptyList());
    }

    public final void load() {
        fetchSubmissions();
    }

    // The graded submissions screen's load: the assignment (whose type picks the detail a tapped
    // submission opens) and then its submissions, as loadAssignment fetches them.
    public final void loadSubmissions(String assignmentId) {
        loadAssignment(assignmentId);
    }

    // AssignmentFetcher reads the repository under this name.
    public final IncludedLayouts getIncludedLayouts() {
        return this.repository;
    }

    public final Application getContext() {
        return this.application;
    }

    // AssignmentUiEmitter maps through the post mapper's list functions (its companion) under this name.
    public final PostMapper.Companion getMapper() {
        return PostMapper.Companion;
    }

    public final int getTabType() {
        return this.selectedTab;
    }

    public final void fetchSubmissions() {
        refresh();
    }

    public final void refresh() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // No dispatcher is passed, so the collector runs in the scope's own context.
        BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AssignmentDetailCollector(this, null));
    }

    public final void openEditAssignment(AssignmentUI assignmentUI) {
        Intrinsics.checkNotNullParameter(assignmentUI, "assignmentUI");
        PostMapper postMapper = this.userSession;
        postMapper.getClass();
        String id = assignmentUI.getId();
        String title = assignmentUI.getTitle();
        String instructions = assignmentUI.getInstructions();
        List attachments = assignmentUI.getAttachments();
        // Builds the edit-screen model from id, title, instructions, attachments, due date, due
        // time and file-required only. Every other field keeps its default.
        postEvent(new ActionToEditAssignment(new com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI(id, "", title, instructions, attachments, new java.util.ArrayList(), new java.util.ArrayList(), 0, AssignmentType.ASSIGNMENT_TYPE_UNGRADED, "", assignmentUI.getDueDate(), assignmentUI.getDueTime(), "", assignmentUI.getFileRequired(), false)));
    }

    public final void selectSubmission(SubmissionUI submissionUI) {
        Intrinsics.checkNotNullParameter(submissionUI, "submission");
        // The selection is set before the click event, so observers of the event read the new
        // selection.
        this.selectedSubmission.setValue(submissionUI);
        this.submissionClickEvent.setValue(new NavigationCommand(new Object(), false));
    }

    public final void clearNavigation() {
        // postValue may be called off the main thread. Delivery happens later on the main thread.
        this.navigationEvent.postValue(new NavigationCommand(null, false));
    }

    public final void onSubmissionClick(SubmissionUI submissionUI) {
        Intrinsics.checkNotNullParameter(submissionUI, "submissionUI");
        LiveData assignmentState = this.assignmentState;
        AssignmentUI assignmentUI = (AssignmentUI) assignmentState.getValue();
        SubmissionUI[] submissions = null;
        String assignmentType = assignmentUI != null ? assignmentUI.getAssignmentType() : null;
        // No assignment or no type falls back to "", which takes the ungraded path.
        if (assignmentType == null) {
            assignmentType = "";
        }
        // Only the exact string "ASSIGNMENT_TYPE_GRADED" selects the graded path.
        AssignmentType type = Intrinsics.areEqual(assignmentType, "ASSIGNMENT_TYPE_GRADED")
                ? AssignmentType.ASSIGNMENT_TYPE_GRADED : AssignmentType.ASSIGNMENT_TYPE_UNGRADED;
        switch (type) {
            case ASSIGNMENT_TYPE_GRADED:
                AssignmentUI assignmentUI3 = (AssignmentUI) assignmentState.getValue();
                List list = (List) this.submissionListData.getValue();
                if (list != null) {
                    // When the list is not loaded, submissions stays null and is passed on as
                    // null.
                    submissions = (SubmissionUI[]) list.toArray(new SubmissionUI[0]);
                }
                postEvent(new ActionToGradedAssignmentDetail(assignmentUI3, submissionUI, submissions));
                break;
            default:
                // Ungraded: only turned-in submissions navigate. Clicking any other does nothing.
                if (submissionUI.getTurnedIn()) {
                    this.submissionsData.postValue(new NavigationCommand(submissionUI, false));
                }
                break;
        }
    }

    public final void loadAssignment(String assignmentId) {
        Intrinsics.checkNotNullParameter(assignmentId, "assignmentId");
        // Stored before the fetch starts, so a later retry reloads the same id.
        this.assignmentId = assignmentId;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // The fetch runs on ioDispatcher, not the main thread.
        BuildersKt.launch(viewModelScope, this.ioDispatcher, CoroutineStart.DEFAULT, new AssignmentFetcher(this, assignmentId, null));
    }

    // The names the submission row bindings call: a tapped row opens the submission as
    // onSubmissionClick does; the row's primary button previews it (selectSubmission).
    public final void onSubmissionSelected(SubmissionUI submissionUI) {
        onSubmissionClick(submissionUI);
    }

    public final void onItemClick(SubmissionUI submissionUI) {
        onSubmissionClick(submissionUI);
    }

    public final void onPrimaryClick(SubmissionUI submissionUI) {
        selectSubmission(submissionUI);
    }

    // The assignment header's edit button (AssignmentDetailBindingImpl2) opens the edit screen.
    public final void onEditClick(AssignmentUI assignmentUI) {
        openEditAssignment(assignmentUI);
    }

    // The submission row's approve button marks the submission reviewed on the server.
    public final void approveSubmission(SubmissionUI submissionUI) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewSubmissionJob(this, submissionUI, true, null));
    }
}
