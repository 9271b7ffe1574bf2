/*
 * Holds the views of a rich-text editor screen for data binding: a coordinator layout, a toolbar,
 * a progress bar, a RichEditor, the formatting button bar and its image buttons. It also holds two
 * mutable slots, viewModel and editor, that EditorBindingImpl reads when it binds. The constructor
 * only stores each view it is given, and it tells the library's base constructor how many
 * observable fields the subclass tracks.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.news.article.NewsScheduleViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Abstract, so a subclass finds each view in the inflated layout and passes it in; every view
 * field is final, so the set of views is fixed for the binding's life.
 */
public abstract class EditorBindingBase extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final RichEditor contentEditor;
    public final ProgressBar progressBar;
    public final ImageView boldButton;
    public final ImageView bulletsButton;
    public final ImageView justifyCenterButton;
    public final ImageView heading4Button;
    public final ImageView heading1Button;
    public final ImageView heading3Button;
    public final ImageView heading2Button;
    public final ImageView extraButton1;
    public final ImageView extraButton2;
    public final ImageView outdentButton;
    public final ImageView indentButton;
    public final ImageView italicButton;
    public final ImageView justifyLeftButton;
    public final ImageView extraButton3;
    public final ImageView numbersButton;
    public final ImageView redoButton;
    public final ImageView justifyRightButton;
    public final ImageView underlineButton;
    public final ImageView undoButton;
    public final LinearLayout buttonBar;
    public final MaterialToolbar toolbar;
    /** The formatting bar (buttonBar) under the name the editor's focus listener (ViewFocusListener case 5) shows and hides. */
    public final LinearLayout editorToolbar;

    /**
     * Not final and not set by the constructor, so it stays null until assigned; EditorBindingImpl
     * reads it on each binding pass to find the LiveData that drives the toolbar title.
     */
    public NewsScheduleViewModel viewModel;
    /**
     * The editor that formatting clicks act on in EditorBindingImpl.onClick; it is a separate
     * field from contentEditor and stays null until assigned, and while it is null those clicks do
     * nothing.
     */
    public RichEditor editor;

    public EditorBindingBase(Object component, View view, CoordinatorLayout coordinatorLayout, RichEditor contentEditor, ProgressBar progressBar, ImageView boldButton, ImageView bulletsButton, ImageView justifyCenterButton, ImageView heading4Button, ImageView heading1Button, ImageView heading3Button, ImageView heading2Button, ImageView extraButton1, ImageView extraButton2, ImageView outdentButton, ImageView indentButton, ImageView italicButton, ImageView justifyLeftButton, ImageView extraButton3, ImageView numbersButton, ImageView redoButton, ImageView justifyRightButton, ImageView underlineButton, ImageView undoButton, LinearLayout buttonBar, MaterialToolbar toolbar) {

        // The 2 is the number of local observable fields, and EditorBindingImpl.onFieldChange
        // handles local ids 0 and 1 to match it.
        super(component, view, 2);
        this.coordinatorLayout = coordinatorLayout;
        this.contentEditor = contentEditor;
        this.progressBar = progressBar;
        this.boldButton = boldButton;
        this.bulletsButton = bulletsButton;
        this.justifyCenterButton = justifyCenterButton;
        this.heading4Button = heading4Button;
        this.heading1Button = heading1Button;
        this.heading3Button = heading3Button;
        this.heading2Button = heading2Button;
        this.extraButton1 = extraButton1;
        this.extraButton2 = extraButton2;
        this.outdentButton = outdentButton;
        this.indentButton = indentButton;
        this.italicButton = italicButton;
        this.justifyLeftButton = justifyLeftButton;
        this.extraButton3 = extraButton3;
        this.numbersButton = numbersButton;
        this.redoButton = redoButton;
        this.justifyRightButton = justifyRightButton;
        this.underlineButton = underlineButton;
        this.undoButton = undoButton;
        this.buttonBar = buttonBar;
        this.toolbar = toolbar;
        // buttonBar is stored in two fields, so editorToolbar and buttonBar always hold the same
        // LinearLayout.
        this.editorToolbar = buttonBar;
    }
}
