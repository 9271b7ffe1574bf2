/*
 * Binds one AssessmentUI state onto a card. The teacher's first name, a space and the last name go
 * through two W_2.q calls, and that result becomes the avatar's image-or-initials source, its
 * content description and the title text. The state's title goes to the caption, and its
 * instructions decide whether the expandable text shows. The constructor maps the inflated views,
 * passes them to ExpandableCardBinding, clears binding tags and calls invalidateAll.
 * executeBindings then applies values whenever the dirty bits overlap mask 5.
 */
package app.databinding2;

import assignments2.AssessmentUI;
import assignments2.TeacherUI2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;

import app.common.util.TextBindingAdapters;

import com.branelor.core.ui.customviews.ExpandableTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.google.crypto.tink.shaded.protobuf.W_2;

public final class AttachmentCardBinding extends ExpandableCardBinding {
    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362174, 5);
        sViewsWithIds.put(2131362180, 6);
        sViewsWithIds.put(2131363472, 7);
        sViewsWithIds.put(2131363603, 8);
        sViewsWithIds.put(2131363545, 9);
        sViewsWithIds.put(2131363587, 10);
        sViewsWithIds.put(2131362643, 11);
        sViewsWithIds.put(2131363478, 12);
        sViewsWithIds.put(2131362079, 13);
    }

    public AttachmentCardBinding(View root) {
        // The 14 slots cover indices 0 to 13, the highest being 13 in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private AttachmentCardBinding(View root, Object[] bindings) {
        // Arguments go by position: bindings[7], [2] and [3] are passed as caption, name and
        // title, and ExpandableCardBinding stores them in name, title and caption respectively.
        super(null, root, (Chip) bindings[6], (ImageView) bindings[1], (TextView) bindings[7], (MaterialTextView) bindings[12], (ExpandableTextView) bindings[4], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        MaterialButton button = (MaterialButton) bindings[13];
        Chip otherChip = (Chip) bindings[5];
        ImageView otherImage = (ImageView) bindings[11];
        this.avatar.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.expandableText.setTag(null);
        this.title.setTag(null);
        this.caption.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 4, replacing the -1 above; 4 & 5 is nonzero, so the first pass fills
        // every view even before a state is given.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.r_2
    public final boolean onFieldChange(int localFieldID, Object object, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.r_2
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a flag raised while the views are being written stays
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AssessmentUI viewState = this.mViewState;
        String firstName = null;
        String instructions = null;
        String avatarUrl = null;
        String fullName = null;
        String captionText = null;
        String lastName = null;
        String stateTitle = null;
        TeacherUI2 teacher = null;
        boolean instructionsEmpty = false;
        boolean showInstructions = false;
        if((dirtyFlags & 5L) == 0L) {
            viewState = null;
        }
        else {
            if(viewState != null) {
                stateTitle = viewState.title;
                teacher = viewState.teacher;
                instructions = viewState.instructions;
            }
            else {
                instructions = null;
                teacher = null;
            }
            // With no teacher, the avatar URL and both name parts stay null and are still passed
            // on below.
            if(teacher != null) {
                avatarUrl = teacher.avatarUrl;
                String teacherLastName = teacher.lastName;
                firstName = teacher.firstName;
                lastName = teacherLastName;
            }
            // Null instructions leave instructionsEmpty false, so the expandable text is hidden
            // only for an empty string; null and non-empty text both show it.
            if(instructions != null) {
                instructionsEmpty = instructions.isEmpty();
            }
            String firstNameWithSpace = W_2.q(firstName, " ");
            fullName = W_2.q(firstNameWithSpace, lastName);
            captionText = stateTitle;
            showInstructions = !instructionsEmpty;
        }
        if((dirtyFlags & 5L) != 0L) {
            ImageView avatarView = this.avatar;
            // Both content descriptions depend on the build SDK int being at least 4; the image,
            // texts and visibility below do not.
            if(ViewDataBinding.getBuildSdkInt() >= 4) {
                avatarView.setContentDescription(fullName);
                this.caption.setContentDescription(captionText);
            }
            ViewBindings.loadImageOrInitials(avatarView, avatarUrl, fullName, null, null, null, null);
            ViewBindings.setVisibleIf(this.expandableText, showInstructions);
            TextBindingAdapters.setText(this.title, fullName);
            TextBindingAdapters.setText(this.caption, captionText);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id and returns false for each.
        return false;
    }
}
