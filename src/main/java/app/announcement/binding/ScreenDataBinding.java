/*
 * Holds non-null references to the views of the screen bound to CreateAnnouncementViewModel, plus
 * that view model. A subclass supplies all of them through one constructor. The subclass must pass
 * the views in the constructor's parameter order, which differs from the order the fields are
 * declared in. Each parameter is stored in the field of the same name. The view model is left
 * unset until it is assigned.
 */
package app.announcement.binding;

import app.announcement.create.CreateAnnouncementViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.RoomsRteToolbar;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import jp.wasabeef.richeditor.RichEditor;

public abstract class ScreenDataBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final RequiredFieldTextInputEditText bodyInput;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final RequiredFieldTextInputEditText titleInput;

    /**
     * ConstraintLayout groups: setting a group's visibility applies it to every view the group
     * references.
     */
    @NonNull
    public final Group detailGroup;

    @NonNull
    public final Group requiredGroup;

    @NonNull
    public final MaterialTextView label1;

    @NonNull
    public final MaterialTextView label2;

    @NonNull
    public final RoomsRteToolbar toolbar;

    @NonNull
    public final MaterialTextView emptyText;

    @NonNull
    public final TextView errorText;

    /**
     * HTML-based rich-text editor view from the richeditor library.
     */
    @NonNull
    public final RichEditor editor;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialTextView label3;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton sendButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final WaitProgress progress;

    @NonNull
    public final TextView statusText;

    /**
     * Not final and not set by the constructor, so it stays null until assigned; code reading it
     * must handle null.
     */
    public CreateAnnouncementViewModel viewModel;

    /**
     * Takes the binding component and root, then 24 views, each stored unchanged in its field.
     */
    public ScreenDataBinding(
            Object _bindingComponent,
            View _root,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            MaterialButton tertiaryButton,
            CoordinatorLayout coordinator,
            MaterialButton actionButton,
            Group requiredGroup,
            RequiredFieldTextInputEditText titleInput,
            RequiredFieldTextInputEditText bodyInput,
            MaterialButton sendButton,
            WaitProgress progress,
            RichEditor editor,
            RoomsRteToolbar toolbar,
            RecyclerView recyclerView,
            MaterialTextView emptyText,
            MaterialButton closeButton,
            Group detailGroup,
            MaterialTextView subtitle,
            MaterialCardView card,
            MaterialToolbar appBar,
            MaterialTextView label1,
            MaterialTextView label2,
            MaterialTextView label3,
            TextView statusText,
            TextView errorText) {
        // The 11 is the number of observable local fields the subclass may register; onFieldChange
        // later receives those slots by id.
        super(_bindingComponent, _root, 11);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.coordinator = coordinator;
        this.actionButton = actionButton;
        this.requiredGroup = requiredGroup;
        this.titleInput = titleInput;
        this.bodyInput = bodyInput;
        this.sendButton = sendButton;
        this.progress = progress;
        this.editor = editor;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.closeButton = closeButton;
        this.detailGroup = detailGroup;
        this.subtitle = subtitle;
        this.card = card;
        // Assigned here although declared below the constructor. Java requires each final field to
        // be set exactly once in every constructor, so where it is declared does not matter.
        this.appBar = appBar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.statusText = statusText;
        this.errorText = errorText;
    }

    /**
     * Non-null app bar; the only field declared below the constructor.
     */
    @NonNull
    public final MaterialToolbar appBar;
}
