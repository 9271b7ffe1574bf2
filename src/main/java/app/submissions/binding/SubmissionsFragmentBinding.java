package app.submissions.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindings;

import adapters.TextBindingAdapters;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.SwipeableCardView;
import com.branelor.thrillshare.submissions.list.models.AssignmentUI;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding of submissions_fragment (SubmissionsFragment, as the submissions list mapper pairs
 * them): the views of SubmissionsListBinding, each found by its tag (binding_1 to binding_26, in
 * the order of the base constructor's parameters). It binds the view model's assignment to the
 * Details tab as AssignmentDetailBindingImpl2 binds it to the same views of its layout (the base's
 * views stand in the order of that binding's): the title (also the toolbar's), created date, due
 * date, instructions, teacher's avatar and name, and the file-required and classroom marks. The
 * last text (the statistics there) is the list's empty text here, which the fragment sets.
 */
public class SubmissionsFragmentBinding extends SubmissionsListBinding {
    public long dirtyFlags = -1L;

    public SubmissionsFragmentBinding(View view) {
        // Slot 0 is the root, slots 1 to 26 the tagged views.
        this(view, mapBindings(null, view, 27, null, null));
    }

    private SubmissionsFragmentBinding(View view, Object[] views) {
        super(null, view, (ExpandableAttachmentList) views[1], (RecyclerView) views[2], (LinearLayout) views[3],
                (MaterialButton) views[4], (ConstraintLayout) views[5], (SwipeableCardView) views[6],
                (FloatingActionButton) views[7], (FloatingActionButton) views[8], (ImageView) views[9],
                (ImageView) views[10], (ProgressBar) views[11], (RecyclerView) views[12], (RecyclerView) views[13],
                (ImageView) views[14], (SwipeRefreshLayout) views[15], (TabLayout) views[16], (MaterialToolbar) views[17],
                (TextView) views[18], (TextView) views[19], (TextView) views[20], (TextView) views[21], (TextView) views[22],
                (ExpandableTextView) views[23], (MaterialTextView) views[24], (TextView) views[25], (TextView) views[26]);
        ((CoordinatorLayout) views[0]).setTag(null);
        for (int i = 1; i < views.length; i++) {
            ((View) views[i]).setTag(null);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's assignment: a new value rebinds the Details tab.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        if (viewModel == null) {
            return;
        }
        updateLiveDataRegistration(0, viewModel.assignment);
        AssignmentUI assignment = viewModel.assignment.getValue();
        if (assignment == null) {
            return;
        }
        String teacherName = assignment.getTeacher().getName();
        toolbar.setTitle(assignment.getTitle());
        TextBindingAdapters.setText(headerText, assignment.getTitle());
        TextBindingAdapters.setText(subtitleText, assignment.getFormattedCreateDate());
        TextBindingAdapters.setText(countText, assignment.getFormattedDueDate());
        ViewBindings.setVisibleIf(statusText, assignment.getFileRequired());
        ViewBindings.setVisibleIf(closeIcon, assignment.getFileRequired());
        ViewBindings.setVisibleIf(messageText, !assignment.getGoogleClassroomId().isEmpty());
        ViewBindings.setVisibleIf(descriptionText, !assignment.getInstructions().isEmpty());
        ViewBindings.setExpandableText(descriptionText, assignment.getInstructions());
        ViewBindings.loadImageOrInitials(backgroundImage, assignment.getTeacher().getAvatarUrl(), teacherName, null, null, null, null);
        TextBindingAdapters.setText(footerText, teacherName);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
