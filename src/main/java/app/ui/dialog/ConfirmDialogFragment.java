/*
 * Shows a confirmation dialog with an optional title, a scrollable HTML-formatted message and up
 * to two buttons. The title, message, both actions and both button string resources are read once
 * in onCreateView, so they must be set before the view is created; later changes do not reach the
 * views already shown. Each button gets a ButtonClickListener that runs the matching action and
 * dismisses the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;


import app.databinding5.ButtonPairBinding;

import com.branelor.thrillshare.R;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogFragment extends androidx.fragment.app.DialogFragment {
    public static final int DEFAULT_ID = 0;
    /**
     * Assigned in onCreateView; each later step re-reads it and throws if it was never set.
     */
    public ButtonPairBinding binding;
    public String message;
    public String title;
    public Function0 positiveAction = DialogDefaults.POSITIVE_ACTION;
    public Function0 negativeAction = DialogDefaults.NEGATIVE_ACTION;
    /**
     * Positive button text resource; it is non-null by default, so the positive button shows
     * unless this is set to null.
     */
    public Integer positiveButtonRes = 2132017710;
    /**
     * Null by default, which hides the negative button; setting a string resource id makes it
     * show.
     */
    public Integer negativeButtonRes = null;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int bindingState = ButtonPairBinding.DEFAULT_STATE;
        // The layout is inflated without attaching it to the container; the root returned at the
        // end becomes the fragment's view.
        ButtonPairBinding inflatedBinding = (ButtonPairBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.instructions_dialog, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        String titleText = this.title;
        if (titleText == null) {
            titleText = "";
        }
        // secondLabel shows the title, firstLabel the message, secondButton the positive action
        // and firstButton the negative one.
        TextView titleView = inflatedBinding.secondLabel;
        titleView.setText(titleText);
        // Visibility 8 hides the title without reserving space; it becomes 0 (visible) only when
        // the text just set is non-empty, so a null title becomes "" and stays hidden.
        Integer titleVisibility = 8;
        CharSequence text = titleView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        if (text.length() != 0) {
            titleVisibility = null;
        }
        if (titleVisibility == null) {
            titleVisibility = 0;
        }
        titleView.setVisibility(titleVisibility.intValue());
        ButtonPairBinding positiveBinding = this.binding;
        if (positiveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Integer positiveRes = this.positiveButtonRes;
        MaterialButton positiveButton = positiveBinding.secondButton;
        int positiveVisibility;
        // A null resource hides the positive button instead of leaving it visible with stale text.
        if (positiveRes != null) {
            positiveButton.setText(positiveRes.intValue());
            positiveVisibility = 0;
        } else {
            positiveVisibility = 8;
        }
        positiveButton.setVisibility(positiveVisibility);
        ButtonPairBinding negativeBinding = this.binding;
        if (negativeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Integer negativeRes = this.negativeButtonRes;
        MaterialButton negativeButton = negativeBinding.firstButton;
        int negativeVisibility = 8;
        if (negativeRes != null) {
            negativeButton.setText(negativeRes.intValue());
            negativeVisibility = 0;
        }
        negativeButton.setVisibility(negativeVisibility);
        ButtonPairBinding messageBinding = this.binding;
        if (messageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String messageText = this.message;
        CharSequence messageFromHtml = "";
        // A null message leaves the label empty instead of being parsed.
        if (messageText != null) {
            // API 24 and later use the fromHtml overload that takes a flags value; older versions
            // only have the one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                messageFromHtml = Html.fromHtml(messageText, 63);
            } else {
                messageFromHtml = Html.fromHtml(messageText);
            }
        }
        messageBinding.firstLabel.setText(messageFromHtml);
        ButtonPairBinding scrollBinding = this.binding;
        if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lets a message longer than the label scroll inside it.
        scrollBinding.firstLabel.setMovementMethod(new ScrollingMovementMethod());
        ButtonPairBinding positiveClickBinding = this.binding;
        if (positiveClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ButtonClickListener mode 0 runs the positive action, and mode 1 the negative one.
        positiveClickBinding.secondButton.setOnClickListener(new ButtonClickListener(this, 0));
        ButtonPairBinding negativeClickBinding = this.binding;
        if (negativeClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        negativeClickBinding.firstButton.setOnClickListener(new ButtonClickListener(this, 1));
        androidx.databinding.ViewDataBinding rootBinding = this.binding;
        if (rootBinding != null) {
            View root = rootBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the window's default background, so only the inflated layout's own background
            // shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }
}
