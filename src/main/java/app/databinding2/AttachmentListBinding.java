/*
 * Binds an AssignmentUI2 state into a list item. The teacher's name parts go through W_2.q to give
 * the icon's image-or-initials source, its content description and the type text, and the title
 * fills the count text. The classroom id decides the chip and size-text visibility and which
 * string resource labels the secondary button. The instructions decide the description's
 * visibility, and showPlaceholder decides the divider's. The constructor maps the views, clears
 * tags, creates the click callback and calls invalidateAll. setViewModel and executeBindings then
 * share mDirtyFlags: bit 8 attaches the click listener and mask 9 refreshes the state-driven
 * views.
 */
package app.databinding2;

import app.assignments.AssignmentsViewModel;


import assignments2.AssignmentUI2;
import assignments2.TeacherUI2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;

import app.common.util.TextBindingAdapters;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.crypto.tink.shaded.protobuf.W_2;

import callbacks.ItemClickable;

public final class AttachmentListBinding extends ExpandableListBinding implements ItemClickable {
    /**
     * Created once in the constructor around this binding, and attached to secondaryButton on a
     * pass that sees bit 8.
     */
    public final AssignmentCardClickListener mCallback52;
    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362934, 8);
        sViewsWithIds.put(2131362309, 9);
        sViewsWithIds.put(2131362174, 10);
        sViewsWithIds.put(2131363472, 11);
        sViewsWithIds.put(2131363603, 12);
        sViewsWithIds.put(2131362008, 13);
        sViewsWithIds.put(2131361973, 14);
        sViewsWithIds.put(2131361971, 15);
        sViewsWithIds.put(2131361969, 16);
        sViewsWithIds.put(2131363163, 17);
        sViewsWithIds.put(2131362022, 18);
        sViewsWithIds.put(2131362643, 19);
        sViewsWithIds.put(2131363478, 20);
        sViewsWithIds.put(2131362496, 21);
        sViewsWithIds.put(2131362494, 22);
    }

    public AttachmentListBinding(View root) {
        // The 23 slots hold indices 0 to 22.
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
    }

    private AttachmentListBinding(View root, Object[] bindings) {
        // Fields follow argument position, not parameter names: bindings[7] becomes
        // secondaryButton, [11] titleText, [5] description, [12] nameText, [3] typeText and [4]
        // countText.
        super(null, root, (ExpandableAttachmentList) bindings[16], (RecyclerView) bindings[15], (LinearLayout) bindings[14], (MaterialButton) bindings[13], (MaterialButton) bindings[7], (Chip) bindings[1], (SwipeableCardView) bindings[9], (FloatingActionButton) bindings[22], (FloatingActionButton) bindings[21], (ImageView) bindings[2], (View) bindings[8], (ImageView) bindings[17], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[6], (ExpandableTextView) bindings[5], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        Barrier barrier = (Barrier) bindings[18];
        Chip otherChip = (Chip) bindings[10];
        ImageView otherImage = (ImageView) bindings[19];
        this.secondaryButton.setTag(null);
        this.chip.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sizeText.setTag(null);
        this.description.setTag(null);
        this.typeText.setTag(null);
        this.countText.setTag(null);
        this.setRootTag(root);
        // Built before invalidateAll, so the first pass, which sees bit 8, has a listener to
        // attach.
        this.mCallback52 = new AssignmentCardClickListener(this);
        // Sets the flags to 8, replacing the -1 above; 8 passes both the mask 8 and mask 9 tests,
        // so the first pass attaches the listener and fills every state view.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.r_2
    public final boolean onFieldChange(int localFieldID, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(AssignmentsViewModel viewModel) {
        // The field is written before the flag changes, so the rebind requested below reads the
        // new model; bit 4 is recorded and property id 45 is reported to observers.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    @Override  // androidx.databinding.r_2
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock, so flags raised during the pass wait for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AssignmentUI2 attachmentState = this.mAttachmentState;
        String buttonText = null;
        String classroomId = null;
        String lastName = null;
        String fullName = null;
        String instructions = null;
        String firstName = null;
        boolean classroomIdEmpty = false;
        String avatarUrl = null;
        boolean showPlaceholder = false;
        String title = null;
        boolean instructionsEmpty = false;
        boolean showClassroom = false;
        boolean showInstructions = false;
        TeacherUI2 teacher = null;
        if((dirtyFlags & 9L) == 0L) {
            attachmentState = null;
        }
        else {
            if(attachmentState != null) {
                title = attachmentState.title;
                teacher = attachmentState.teacher;
                showPlaceholder = attachmentState.showPlaceholder;
                classroomId = attachmentState.googleClassroomId;
                instructions = attachmentState.instructions;
            }
            else {
                classroomId = null;
                instructions = null;
                teacher = null;
            }
            if(teacher != null) {
                avatarUrl = teacher.avatarUrl;
                String teacherLastName = teacher.lastName;
                firstName = teacher.firstName;
                lastName = teacherLastName;
            }
            // A null classroom id leaves classroomIdEmpty false, so null is treated like a
            // non-empty id: the chip and size text show and the button takes the second resource.
            // Only an empty string hides them and selects the first.
            if(classroomId != null) {
                classroomIdEmpty = classroomId.isEmpty();
            }
            if((dirtyFlags & 9L) != 0L) {
                dirtyFlags = classroomIdEmpty ? dirtyFlags | 0x20L : dirtyFlags | 16L;
            }
            // Likewise, null instructions keep the description visible; only an empty string hides
            // it.
            if(instructions != null) {
                instructionsEmpty = instructions.isEmpty();
            }
            // W_2.q takes the first name and a space, then that result and the last name; the
            // outcome is reused for the icon loader, its content description and the type text.
            String firstNameWithSpace = W_2.q(firstName, " ");
            showClassroom = !classroomIdEmpty;
            // Button label depends on whether the assignment is linked to a classroom
            buttonText = this.secondaryButton.getResources().getString((classroomIdEmpty ? 2132018449 : 2132018055));
            fullName = W_2.q(firstNameWithSpace, lastName);
            showInstructions = !instructionsEmpty;
        }
        // Bit 8 comes from invalidateAll, so setViewModel's bit 4 and state changes do not
        // reattach the listener.
        if((dirtyFlags & 8L) != 0L) {
            this.secondaryButton.setOnClickListener(this.mCallback52);
        }
        if((dirtyFlags & 9L) != 0L) {
            TextBindingAdapters.setText(this.secondaryButton, buttonText);
            ViewBindings.setVisibleIf(this.chip, showClassroom);
            ImageView iconView = this.icon;
            ViewBindings.loadImageOrInitials(iconView, avatarUrl, fullName, null, null, null, null);
            ViewBindings.setVisibleIf(this.divider, showPlaceholder);
            ViewBindings.setVisibleIf(this.sizeText, showClassroom);
            ViewBindings.setVisibleIf(this.description, showInstructions);
            TextBindingAdapters.setText(this.typeText, fullName);
            TextBindingAdapters.setText(this.countText, title);
            // The icon's content description is set only when the build SDK int is at least 4,
            // after the image load is started.
            if(ViewDataBinding.getBuildSdkInt() >= 4) {
                iconView.setContentDescription(fullName);
            }
        }
    }

    @Override  // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough, since 8 & 9 is nonzero, so the next pass applies both the
            // listener and the state-driven views.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id and returns false for each.
        return false;
    }
}
