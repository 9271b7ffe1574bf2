/*
 * Abstract data-binding base for a compose-form layout. It holds final references to the layout's
 * views and a mutable slot for the CreateEventViewModel that the layout expressions read. A
 * concrete binding passes the inflated views in through the constructor. EditorTextUpdater with
 * kind 0 casts to the implementation, reads phoneInput and mViewModel, and pushes edited phone
 * text back into the view model.
 */
package app.ui.composemessage;

import eventcreate.CreateEventViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import jp.wasabeef.richeditor.RichEditor;

public abstract class ComposeFormBinding extends ViewDataBinding {

    /**
     * Null until a binding sets it. EditorTextUpdater checks it for null before writing, so phone
     * edits made before a view model is bound are dropped.
     */
    public CreateEventViewModel mViewModel;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final NestedScrollView scrollView;
    public final MaterialCardView contentCard;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialTextView descriptionText;
    public final RequiredFieldTextInputEditText nameInput;
    public final RequiredFieldTextInputEditText emailInput;
    /**
     * The kind-0 inverse listener copies this input's text into the view model's phoneText.
     */
    public final RequiredFieldTextInputEditText phoneInput;
    public final RequiredFieldTextInputEditText addressInput;
    public final RequiredFieldTextInputEditText notesInput;
    public final MaterialCardView detailsCard;
    public final WaitProgress progress;
    public final RichEditor editor;
    public final MaterialToolbar toolbar;
    public final TextView errorText;
    public final TextView hintText;
    public final MaterialTextView labelText;
    public final TextView statusText;
    public final TextView messageText;

    /**
     * Views arrive by position and are stored in declaration order. Swapping two arguments of the
     * same type still compiles but attaches the wrong view, so any subclass must keep this order.
     */
    public ComposeFormBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, NestedScrollView nestedScrollView, MaterialCardView materialCardView, TextView textView, TextView textView2, MaterialTextView materialTextView, RequiredFieldTextInputEditText requiredFieldTextInputEditText, RequiredFieldTextInputEditText requiredFieldTextInputEditText2, RequiredFieldTextInputEditText requiredFieldTextInputEditText3, RequiredFieldTextInputEditText requiredFieldTextInputEditText4, RequiredFieldTextInputEditText requiredFieldTextInputEditText5, MaterialCardView materialCardView2, WaitProgress waitProgress, RichEditor richEditor, MaterialToolbar materialToolbar, TextView textView3, TextView textView4, MaterialTextView materialTextView2, TextView textView5, TextView textView6) {
        // 12 is the local field count that ViewDataBinding uses to size its slots for observed
        // fields, so any field ids a subclass reports must stay below 12.
        super(obj, view, 12);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.scrollView = nestedScrollView;
        this.contentCard = materialCardView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.descriptionText = materialTextView;
        this.nameInput = requiredFieldTextInputEditText;
        this.emailInput = requiredFieldTextInputEditText2;
        this.phoneInput = requiredFieldTextInputEditText3;
        this.addressInput = requiredFieldTextInputEditText4;
        this.notesInput = requiredFieldTextInputEditText5;
        this.detailsCard = materialCardView2;
        this.progress = waitProgress;
        this.editor = richEditor;
        this.toolbar = materialToolbar;
        this.errorText = textView3;
        this.hintText = textView4;
        this.labelText = materialTextView2;
        this.statusText = textView5;
        this.messageText = textView6;
    }
}
