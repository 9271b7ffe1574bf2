/*
 * Holds the expandable list item's views as final fields, plus the view model and assignment state
 * that the subclass's executeBindings and click callback work with. Passing 0 to ViewDataBinding
 * registers no observable fields. Setting the view model is left to the subclass, while the
 * assignment state is a plain public field.
 */
package app.databinding2;

import app.assignments.AssignmentsViewModel;

import assignments2.AssignmentUI2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ExpandableListBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    public final ExpandableAttachmentList attachmentList;
    public final RecyclerView recycler;
    public final LinearLayout container;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final Chip chip;
    public final SwipeableCardView swipeCard;
    public final FloatingActionButton fabPrimary;
    public final FloatingActionButton fabSecondary;
    public final ImageView icon;
    public final View divider;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView sizeText;
    public final ExpandableTextView description;
    public final TextView nameText;
    public final TextView typeText;
    public final TextView countText;
    /**
     * Written by AttachmentListBinding's setViewModel just before it raises dirty bit 4.
     */
    public AssignmentsViewModel mViewModel;
    /**
     * Read directly by executeBindings. Assigning the field alone sets no dirty bit and requests
     * no rebind.
     */
    public AssignmentUI2 mAttachmentState;

    /**
     * Fields are filled by position, and several differ from their parameter names: subtitle goes
     * to titleText, date to dateText, name (an ExpandableTextView) to description, extension to
     * nameText, type to typeText and text to countText.
     */
    public ExpandableListBinding(Object obj, View view, ExpandableAttachmentList attachmentList, RecyclerView list, LinearLayout layout, MaterialButton button, MaterialButton button2, Chip chip, SwipeableCardView card, FloatingActionButton fab, FloatingActionButton fab2, ImageView icon, View divider, ImageView image, TextView subtitle, TextView date, TextView size, ExpandableTextView name, TextView extension, TextView type, TextView text) {
        super(obj, view, 0);
        this.attachmentList = attachmentList;
        this.recycler = list;
        this.container = layout;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.chip = chip;
        this.swipeCard = card;
        this.fabPrimary = fab;
        this.fabSecondary = fab2;
        this.icon = icon;
        this.divider = divider;
        this.thumbnail = image;
        this.titleText = subtitle;
        this.dateText = date;
        this.sizeText = size;
        this.description = name;
        this.nameText = extension;
        this.typeText = type;
        this.countText = text;
    }

    /**
     * AttachmentListBinding implements this by storing the model, setting dirty bit 4, reporting
     * property 45 and requesting a rebind.
     */
    public abstract void setViewModel(AssignmentsViewModel assignmentsViewModel);

    /** The bound assignment, under the name the merged click listener (kind 14) reads. */
    public final AssignmentUI2 getAttachmentState() {
        return mAttachmentState;
    }

    /** The bound view model, under the name the merged click listener (kind 14) reads. */
    public final AssignmentsViewModel getViewModel() {
        return mViewModel;
    }
}
