/*
 * Binds a SubmissionViewModel's assignment LiveData to the assignment detail views, and routes the
 * screen's taps and pull-to-refresh back to that view model. Work is driven by a dirty bit mask:
 * invalidateAll and LiveData change notices set bits. executeBindings takes and clears those bits
 * under the object lock, re-reads the assignment and pushes each derived value into its view. The
 * listener objects are created once in the constructor and are given this binding along with a
 * numeric id. onProgress maps ids 1 to 3 to view model actions, and load asks for a refresh. The
 * view model is read at call time in every path, so no listener holds on to it.
 */
package app.submissions.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindings;
import app.submissions.SubmissionViewModel;
import app.submissions.SubmitAssignmentCoroutine;
import app.tasks.DeferredTask;
import app.ui.clicks.ProgressClickRelay;
import app.ui.dialog.BaseViewModel;
import app.uri.PostListBinder;

import adapters.TextBindingAdapters;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.SwipeableCardView;
import com.branelor.thrillshare.submissions.list.models.AssignmentUI;
import com.branelor.thrillshare.submissions.list.models.StatisticsUI;
import com.branelor.thrillshare.submissions.list.models.TeacherUI;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import util.Callback;
import util.Loader;

public final class AssignmentDetailBindingImpl2 extends AssignmentDetailBinding2 implements Callback, Loader {
    /**
     * Slots 16 through 34 of the array that mapBindings fills are found by looking up these layout
     * ids.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ProgressClickRelay clickListener;
    public final ProgressClickRelay editListener;
    public final DeferredTask refreshListener;
    public final ProgressClickRelay navigationListener;
    /**
     * Bit 0x4 requests a full rebind that also attaches the listeners; the lower bits are
     * described in executeBindings. All reads and writes happen under this object's lock, and 0
     * means nothing is pending.
     */
    public long mDirtyFlags;

    /**
     * mapBindings walks the inflated tree and returns 35 slots, from which the private constructor
     * picks views by index.
     */
    public AssignmentDetailBindingImpl2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 35, null, sViewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of OR-ing into it. Bit 0x4 alone is enough because the
            // mask 7 in executeBindings includes it, so every view is rebound and the listeners
            // are reattached.
            this.mDirtyFlags = 4L;
        }
        // The flag must be set before the rebind is requested so the scheduled pass sees it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        boolean changed = false;
        // Only observer slot 0, the assignment LiveData registered in executeBindings, is tracked.
        // Any other slot returns false, and no rebind is scheduled for it.
        if (i2 != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        // Only change id 0 marks bit 0x1, so the next pass re-reads the assignment.
        if (i3 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Dispatches on the id each listener was built with. Id 1 (toolbar navigation) calls onRetry.
     * Id 2 (edit button) passes the current assignment to onEditClick. Id 3 (add button) starts
     * the submit coroutine. Any other id, or a null view model or LiveData, returns without
     * acting.
     */
    @Override
    public final void onProgress(int i2) {
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 == 3) {
                    SubmissionViewModel submissionViewModel = this.viewModel;
                    if (submissionViewModel != null) {
                        LiveData assignmentLiveData = submissionViewModel.assignment;
                        if (assignmentLiveData != null) {
                            // The value may be null if the LiveData holds none yet; it is passed
                            // on as it is.
                            AssignmentUI assignmentUI = (AssignmentUI) assignmentLiveData.getValue();
                            // Launched in the view model's scope, so the work is tied to the view
                            // model's lifetime rather than to this view's.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(submissionViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitAssignmentCoroutine(submissionViewModel, assignmentUI, null));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            SubmissionViewModel submissionViewModel2 = this.viewModel;
            if (submissionViewModel2 != null) {
                LiveData assignmentLiveData2 = submissionViewModel2.assignment;
                if (assignmentLiveData2 != null) {
                    submissionViewModel2.onEditClick((AssignmentUI) assignmentLiveData2.getValue());
                    return;
                }
                return;
            }
            return;
        }
        // Id 1 lands here; a null view model means the tap is ignored.
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            baseViewModel.onRetry();
        }
    }

    /**
     * Entry point through the Loader interface. It asks the view model to refresh and returns null
     * in place of Unit, and returns null without acting when there is no view model.
     */
    @Override
    public final kotlin.Unit load() {
        SubmissionViewModel submissionViewModel = this.viewModel;
        if (submissionViewModel == null) {
            return null;
        }
        submissionViewModel.refresh();
        return null;
    }

    /**
     * Slot indexes must match the layout's mapping. For example, slot 1 is the toolbar, slot 2 the
     * avatar and slot 0 the root CoordinatorLayout, which gets its tag cleared but is not kept in
     * a field.
     */
    private AssignmentDetailBindingImpl2(View view, Object[] objArr) {
        super(null, view, (Group) objArr[29], (ExpandableAttachmentList) objArr[24], (RecyclerView) objArr[23], (LinearLayout) objArr[22], (MaterialButton) objArr[21], (Button) objArr[32], (Chip) objArr[18], (ConstraintLayout) objArr[19], (SwipeableCardView) objArr[20], (FloatingActionButton) objArr[14], (FloatingActionButton) objArr[13], (ImageView) objArr[2], (ImageView) objArr[9], (ProgressBar) objArr[12], (RecyclerView) objArr[31], (RecyclerView) objArr[33], (ImageView) objArr[25], (SwipeRefreshLayout) objArr[15], (TabLayout) objArr[17], (MaterialToolbar) objArr[1], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[8], (TextView) objArr[10], (TextView) objArr[7], (ExpandableTextView) objArr[6], (MaterialTextView) objArr[34], (TextView) objArr[3], (TextView) objArr[11]);
        // Starts with every bit set, but invalidateAll at the end of this constructor replaces the
        // mask with 0x4.
        this.mDirtyFlags = -1L;
        this.addFab.setTag(null);
        this.editFab.setTag(null);
        this.avatarImage.setTag(null);
        this.attachmentImage.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.createdDateView.setTag(null);
        this.dueDateView.setTag(null);
        this.fileRequiredView.setTag(null);
        this.classroomView.setTag(null);
        this.instructionsView.setTag(null);
        this.teacherNameView.setTag(null);
        this.statisticsView.setTag(null);
        // Tags the root view with this binding so the view can later be mapped back to its
        // binding.
        setRootTag(view);
        // Built before invalidateAll because the first full pass attaches them. The first argument
        // of each ProgressClickRelay is the id onProgress switches on: 3 for add, 1 for
        // navigation, 2 for edit.
        this.clickListener = new ProgressClickRelay(3, this);
        this.refreshListener = new DeferredTask(4, 2, this);
        this.navigationListener = new ProgressClickRelay(1, this);
        this.editListener = new ProgressClickRelay(2, this);
        // Schedules the first full pass, so every view shows the current assignment, or the null
        // defaults if there is none.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j8;
        // Snapshot and clear under the lock: a change that arrives during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            j8 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubmissionViewModel submissionViewModel = this.viewModel;
        // Bits 0x1 and 0x2 mark the assignment and the view model as changed.
        long j9 = j8 & 7;
        boolean containsFile = false;
        String teacherUIName = null;
        String formattedDueDate;
        String title;
        boolean hasClassroom;
        String avatarUrl;
        String instructions;
        boolean hasInstructions;
        String formattedCreateDate;
        StatisticsUI statisticsUI;
        if (j9 != 0) {
            MutableLiveData assignmentLiveData;
            if (submissionViewModel != null) {
                assignmentLiveData = submissionViewModel.assignment;
            } else {
                assignmentLiveData = null;
            }
            // Re-registered on every pass. If the view model or its LiveData has been replaced,
            // the new LiveData is observed in slot 0 in place of the old one.
            updateLiveDataRegistration(0, assignmentLiveData);
            AssignmentUI assignmentUI = assignmentLiveData != null ? (AssignmentUI) assignmentLiveData.getValue() : null;
            TeacherUI teacherUI;
            String googleClassroomId;
            boolean fileRequired;
            if (assignmentUI != null) {
                formattedDueDate = assignmentUI.getFormattedDueDate();
                teacherUI = assignmentUI.getTeacher();
                title = assignmentUI.getTitle();
                googleClassroomId = assignmentUI.getGoogleClassroomId();
                formattedCreateDate = assignmentUI.getFormattedCreateDate();
                statisticsUI = assignmentUI.getStatistics();
                fileRequired = assignmentUI.getFileRequired();
                instructions = assignmentUI.getInstructions();
            } else {
                fileRequired = false;
                instructions = null;
                formattedDueDate = null;
                teacherUI = null;
                title = null;
                googleClassroomId = null;
                formattedCreateDate = null;
                statisticsUI = null;
            }
            if (teacherUI != null) {
                teacherUIName = teacherUI.getName();
                avatarUrl = teacherUI.getAvatarUrl();
            } else {
                avatarUrl = null;
            }
            // A null value does not count as empty. For the classroom id, null gives hasClassroom
            // true, "" gives false and any other id gives true. Instructions follow the same rule,
            // so null instructions leave the instructions view visible.
            boolean noClassroom = googleClassroomId != null ? googleClassroomId.isEmpty() : false;
            boolean noInstructions = instructions != null ? instructions.isEmpty() : false;
            hasClassroom = !noClassroom;
            hasInstructions = !noInstructions;
            containsFile = fileRequired;
        } else {
            hasInstructions = false;
            hasClassroom = false;
            formattedDueDate = null;
            instructions = null;
            title = null;
            statisticsUI = null;
            formattedCreateDate = null;
            avatarUrl = null;
        }
        // Only the full-rebind bit attaches the listeners, so they are set after construction or
        // invalidateAll, not on each assignment change.
        if ((j8 & 4) != 0) {
            this.addFab.setOnClickListener(this.clickListener);
            this.editFab.setOnClickListener(this.editListener);
            ViewBindings.setOnRefreshAction(this.swipeRefresh, this.refreshListener);
            this.toolbar.setNavigationOnClickListener(this.navigationListener);
        }
        if (j9 != 0) {
            // The content description is set only when the build SDK level is at least 4.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.avatarImage.setContentDescription(teacherUIName);
            }
            ViewBindings.loadImageOrInitials(this.avatarImage, avatarUrl, teacherUIName, null, null, null, null);
            // The same fileRequired flag drives both the attachment icon and the file-required
            // label further down.
            ViewBindings.setVisibleIf(this.attachmentImage, containsFile);
            // The progress bar and the statistics text receive the same StatisticsUI, which is
            // null when there is no assignment.
            PostListBinder.bindProgress(this.progressBar, statisticsUI);
            // The title is shown both in the toolbar and in the title text view.
            this.toolbar.setTitle(title);
            TextBindingAdapters.setText(this.titleView, title);
            TextBindingAdapters.setText(this.createdDateView, formattedCreateDate);
            TextBindingAdapters.setText(this.dueDateView, formattedDueDate);
            ViewBindings.setVisibleIf(this.fileRequiredView, containsFile);
            ViewBindings.setVisibleIf(this.classroomView, hasClassroom);
            // Visibility is set before the text, from the emptiness check above, so an empty
            // string hides the view even though its text is still applied.
            ViewBindings.setVisibleIf(this.instructionsView, hasInstructions);
            ViewBindings.setExpandableText(this.instructionsView, instructions);
            TextBindingAdapters.setText(this.teacherNameView, teacherUIName);
            PostListBinder.bindStatistics(this.statisticsView, statisticsUI);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361945, 16);
        sparseIntArray.put(2131363260, 17);
        sparseIntArray.put(2131362181, 18);
        sparseIntArray.put(2131362210, 19);
        sparseIntArray.put(2131362309, 20);
        sparseIntArray.put(2131362008, 21);
        sparseIntArray.put(2131361972, 22);
        sparseIntArray.put(2131361971, 23);
        sparseIntArray.put(2131361969, 24);
        sparseIntArray.put(2131363163, 25);
        sparseIntArray.put(2131362022, 26);
        sparseIntArray.put(2131362647, 27);
        sparseIntArray.put(2131362753, 28);
        sparseIntArray.put(2131361933, 29);
        sparseIntArray.put(2131363634, 30);
        sparseIntArray.put(2131363066, 31);
        sparseIntArray.put(2131362111, 32);
        sparseIntArray.put(2131363090, 33);
        sparseIntArray.put(2131363567, 34);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
