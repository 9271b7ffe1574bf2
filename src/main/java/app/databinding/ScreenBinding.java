/*
 * Holds every view of the behavior screen (navigation and action buttons, two floating buttons, a
 * search view, a student list with its loading view, texts, dividers and an icon) plus the
 * screen's BehaviorViewModel. The constructor stores each argument in its main field and then, for
 * eleven of them, in a second field under another name. Because all of these fields are final,
 * each pair always refers to the same view instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.behavior.events.BehaviorViewModel;

public abstract class ScreenBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton cancelButton;
    public final FloatingActionButton addFab;
    public final FloatingActionButton editFab;
    public final MaterialButton confirmButton;
    public final MaterialButton deleteButton;
    public final AppCompatTextView detailText;
    public final ImageView emptyIcon;
    public final MaterialTextView emptyMessage;
    public final TextView footerText;
    public final View divider;
    public final AppCompatTextView hintText;
    public final RecyclerView list;
    public final WaitListProgress loadingProgress;
    public final MaterialButton nextButton;
    public final View overlay;
    public final WaitProgress progress;
    public final ConstraintLayout root;
    public final SearchView searchView;
    public final View separator;
    public final TextView statusText;
    public final AppCompatTextView titleText;

    // The behavior screen's views under the names BehaviorEventHandler gives them (the same views
    // as the fields above): the error and placeholder of the student list, the card's four point
    // and note buttons, its two separators and the collapse/expand icon, the selected student's
    // avatar and the list's count text.
    public final MaterialTextView errorText;
    public final WaitListProgress placeholderView;
    public final MaterialButton btnAddPoints;
    public final MaterialButton btnRemovePoints;
    public final MaterialButton btnSpendPoints;
    public final MaterialButton btnAddNote;
    public final View separator1;
    public final View separator2;
    public final View spacer;
    public final ImageView ivAvatar;
    public final AppCompatTextView countText;
    /**
     * Not final, and the constructor never sets it; assigning it directly does not trigger a
     * rebind by itself.
     */
    public BehaviorViewModel viewModel;

    public ScreenBinding(Object obj, View view, ConstraintLayout root, MaterialButton backButton, MaterialButton nextButton, AppCompatTextView titleText, FloatingActionButton addFab, FloatingActionButton editFab, MaterialButton confirmButton, MaterialButton cancelButton, MaterialButton deleteButton, ImageView emptyIcon, WaitProgress progress, RecyclerView list, View divider, View overlay, SearchView searchView, MaterialTextView emptyMessage, TextView statusText, TextView footerText, AppCompatTextView hintText, AppCompatTextView detailText, View separator, WaitListProgress loadingProgress) {
        // Reserves two observed-field slots in the base class, while the other bindings in this
        // package pass 0.
        super(obj, view, 2);
        this.root = root;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.addFab = addFab;
        this.editFab = editFab;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.emptyIcon = emptyIcon;
        this.progress = progress;
        this.list = list;
        this.divider = divider;
        this.overlay = overlay;
        this.searchView = searchView;
        this.emptyMessage = emptyMessage;
        this.statusText = statusText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.detailText = detailText;
        this.separator = separator;
        this.loadingProgress = loadingProgress;
        // Each alias is assigned from the same argument as its main field, so a listener or text
        // set through one name shows through the other.
        this.errorText = emptyMessage;
        this.placeholderView = loadingProgress;
        // Mapping for the buttons: nextButton is btnAddPoints, confirmButton is btnRemovePoints,
        // deleteButton is btnSpendPoints and backButton is btnAddNote.
        this.btnAddPoints = nextButton;
        this.btnRemovePoints = confirmButton;
        this.btnSpendPoints = deleteButton;
        this.btnAddNote = backButton;
        // divider, overlay and separator are plain Views reused as separator1, separator2 and
        // spacer.
        this.separator1 = divider;
        this.separator2 = overlay;
        this.spacer = separator;
        // The ImageView emptyIcon doubles as the avatar, and detailText doubles as the count text.
        this.ivAvatar = emptyIcon;
        this.countText = detailText;
    }
}
