/*
 * Abstract data-binding base for a rich-text editing screen: a toolbar of undo/redo, style,
 * heading, list, alignment and indent buttons above a RichEditor. Besides the views, it holds two
 * mutable variables. The CreateEventViewModel drives the toolbar title through its isEdited value,
 * and the RichEditor is what button clicks act on. The implementation subclass attaches click
 * relays that look up mRichEditor at click time, so the editor can be set or replaced after
 * binding without a rebind.
 */
package app.ui.composemessage;

import eventcreate.CreateEventViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import jp.wasabeef.richeditor.RichEditor;

public abstract class RichEditorToolbarBinding extends ViewDataBinding {

    /**
     * With no view model, the subclass's executeBindings shows the compose_message title.
     */
    public CreateEventViewModel mViewModel;
    /**
     * Separate from editorView: the layout's own editor receives formatting commands only if a
     * caller passes it to setEditor.
     */
    public RichEditor mRichEditor;

    public final CoordinatorLayout rootLayout;
    public final RichEditor editorView;
    public final ImageView boldButton;
    public final ImageView bulletsButton;
    public final ImageView justifyCenterButton;
    public final ImageView heading4Button;
    public final ImageView heading1Button;
    public final ImageView heading3Button;
    public final ImageView heading2Button;
    public final ImageView outdentButton;
    public final ImageView indentButton;
    public final ImageView italicButton;
    public final ImageView justifyLeftButton;
    public final ImageView extraButton;
    public final ImageView numbersButton;
    public final ImageView redoButton;
    public final ImageView justifyRightButton;
    public final ImageView underlineButton;
    public final ImageView undoButton;
    public final LinearLayout toolbarLayout;
    public final MaterialToolbar toolbar;

    /**
     * The 2 given to ViewDataBinding is the number of observed field slots: slot 0 for the view
     * model and slot 1 for its isEdited LiveData, matching the subclass's onFieldChange.
     */
    public RichEditorToolbarBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, RichEditor richEditor, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17, LinearLayout linearLayout, MaterialToolbar materialToolbar) {
        super(obj, view, 2);
        this.rootLayout = coordinatorLayout;
        this.editorView = richEditor;
        this.boldButton = imageView;
        this.bulletsButton = imageView2;
        this.justifyCenterButton = imageView3;
        this.heading4Button = imageView4;
        this.heading1Button = imageView5;
        this.heading3Button = imageView6;
        this.heading2Button = imageView7;
        this.outdentButton = imageView8;
        this.indentButton = imageView9;
        this.italicButton = imageView10;
        this.justifyLeftButton = imageView11;
        this.extraButton = imageView12;
        this.numbersButton = imageView13;
        this.redoButton = imageView14;
        this.justifyRightButton = imageView15;
        this.underlineButton = imageView16;
        this.undoButton = imageView17;
        this.toolbarLayout = linearLayout;
        this.toolbar = materialToolbar;
    }

    /** The bound create-event view model (the layout's viewModel variable). */
    public CreateEventViewModel getViewModel() {
        return this.mViewModel;
    }

    /** Binds the view model and rebinds the views that read it. */
    public void setViewModel(CreateEventViewModel viewModel) {
        this.mViewModel = viewModel;
        // In the subclass, invalidateAll sets dirty bit 8, which is inside the title mask 11, so
        // the title is recomputed from the new view model's isEdited and the click listeners are
        // attached again.
        invalidateAll();
    }

    /** The editor the toolbar's formatting buttons act on (the layout's richEditor variable). */
    public RichEditor getEditor() {
        return this.mRichEditor;
    }

    /** Sets the editor the formatting buttons act on; until then their clicks do nothing. */
    public void setEditor(RichEditor editor) {
        // No rebind is requested because the click callbacks read mRichEditor when pressed, not at
        // bind time.
        this.mRichEditor = editor;
    }
}
