/*
 * Shows a confirmation prompt built from fragment_alert_dialog, with a title, a message and two
 * buttons. Callers set title, message, confirmLabel, onConfirm and onCancel on the instance before
 * its view is created. onViewCreated copies these into the views and wires both buttons to
 * ActionClickListener, which calls back into onConfirm or onCancel and then dismisses. binding
 * exists only between onCreateView and onDestroyView.
 */
package app.forms.responses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding3.FooterBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends HiltFragment2 {
    public static final int NO_POSITION = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading it outside that window finds
     * null.
     */
    public FooterBinding binding;
    /**
     * The text fields default to empty strings, so any field a caller leaves unset shows as blank.
     */
    public String confirmLabel = "";
    public String title = "";
    public String message = "";
    /**
     * ActionClickListener reads these callbacks when a button is clicked, not when the listener is
     * made, so assigning one after the view is shown still takes effect.
     */
    public Function0 onConfirm = EmptyActionHolder.THREE;
    public Function0 onCancel = EmptyActionHolder.TWO;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // attaches the returned view itself.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_alert_dialog, viewGroup, false);
        // i holds the id that the exception below reports if the next lookup fails.
        int i = R.id.btnBottomAction1;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btnBottomAction1);
        if (materialButton != null) {
            i = 2131363503;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btnBottomAction2);
            if (materialButton2 != null) {
                i = R.id.alertMessage;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.alertMessage);
                if (materialTextView != null) {
                    i = R.id.tvPrompt;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvPrompt);
                    if (materialTextView2 != null) {
                        // All four child views were found, so the binding can be built around the
                        // root cast to ConstraintLayout.
                        this.binding = new FooterBinding((ConstraintLayout) viewInflate, materialButton, materialButton2, materialTextView, materialTextView2, 0);
                        ConstraintLayout container = this.binding.getContainer();
                        Intrinsics.checkNotNullExpressionValue(container, "getRoot(...)");
                        return container;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be collected while the fragment object lives
        // on.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FooterBinding footerBinding = this.binding;
        // Throws if onCreateView did not store a binding before this call.
        Intrinsics.checkNotNull(footerBinding);
        ((MaterialTextView) footerBinding.badge).setText(this.title);
        ((MaterialTextView) footerBinding.divider).setText(this.message);
        ((MaterialButton) footerBinding.footer).setText(this.confirmLabel);
        ((MaterialButton) footerBinding.footer).setOnClickListener(new ActionClickListener(this, 0));
        ((MaterialButton) footerBinding.header).setOnClickListener(new ActionClickListener(this, 1));
    }
}
