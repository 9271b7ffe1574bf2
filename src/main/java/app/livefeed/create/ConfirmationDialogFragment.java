/*
 * Shows a two-button confirmation dialog whose title text is message. onCreateView inflates the
 * ButtonPairBinding layout, requests a window feature, gives the window a zero-colour background,
 * blocks cancelling and wires both buttons to DeleteDialogClickListener. The secondary button runs
 * onDelete and then dismisses; the primary button cancels and then runs onDismiss. message,
 * onDelete and onDismiss should be set before the view is created and clicked.
 */
package app.livefeed.create;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding3.ButtonPairBinding;
import app.ui.dialog.BindingDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDialogFragment extends BindingDialogFragment<ButtonPairBinding> {
    public static final int $r8$clinit;
    /**
     * Assigned in onCreateView. Each later read re-checks it and throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    public ButtonPairBinding binding;

    /**
     * Read once in onCreateView, so changing it afterwards does not update the shown text.
     */
    public String message = "";

    /**
     * Must be assigned before the secondary button is clicked, or DeleteDialogClickListener
     * throws.
     */
    public Function0 onDelete;

    /**
     * The same rule applies for the primary button.
     */
    public Function0 onDismiss;

    static {
        $r8$clinit = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ButtonPairBinding inflated = (ButtonPairBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558482, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        // getDialog() returns null when the fragment is not shown as a dialog, so each window step
        // is skipped rather than failing.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.requestFeature(1);
        }
        Dialog dialog2 = getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            // The dialog is not cancellable, so it closes only through its two buttons.
            dialog3.setCancelable(false);
        }
        ButtonPairBinding buttonPairBinding = this.binding;
        if (buttonPairBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonPairBinding.setLifecycleOwner(getViewLifecycleOwner());
        ButtonPairBinding buttonPairBinding2 = this.binding;
        if (buttonPairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonPairBinding2.titleText.setText(this.message);
        ButtonPairBinding buttonPairBinding3 = this.binding;
        if (buttonPairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonPairBinding3.secondaryButton.setOnClickListener(new DeleteDialogClickListener(this, 0));
        ButtonPairBinding buttonPairBinding4 = this.binding;
        if (buttonPairBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonPairBinding4.primaryButton.setOnClickListener(new DeleteDialogClickListener(this, 1));
        ButtonPairBinding buttonPairBinding5 = this.binding;
        if (buttonPairBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = buttonPairBinding5.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
