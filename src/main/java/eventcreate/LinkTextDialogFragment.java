/*
 * Dialog that shows the insert-link layout. It inflates the layout into an EmailFormBinding, makes
 * the root the dialog's content, fills firstInput from the "link_text" argument and wires the
 * button to a NavigationClickListener.
 */
package eventcreate;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding5.EmailFormBinding;
import app.ui.dialog.NavigationClickListener;

import com.branelor.thrillshare.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class LinkTextDialogFragment extends DialogFragment {
    public EmailFormBinding binding;
    public Function2 clickHandler;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The base dialog is built first and then given this content, so window setup stays with
        // DialogFragment.
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        int initialValue = EmailFormBinding.DEFAULT_STATE;
        // Inflated without a parent and not attached, because the dialog takes the root as its
        // whole content view.
        EmailFormBinding inflated = (EmailFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_insert_link_dialog, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        onCreateDialog.setContentView(root);
        EmailFormBinding emailFormBinding2 = this.binding;
        if (emailFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Bundle arguments = getArguments();
        // With no arguments, or no "link_text" key, null is passed to setText.
        emailFormBinding2.firstInput.setText(arguments != null ? arguments.getString("link_text") : null);
        EmailFormBinding emailFormBinding3 = this.binding;
        if (emailFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener wraps an androidx.fragment.app.k_2 built from this fragment and 24, both
        // passed as they stand.
        emailFormBinding3.button.setOnClickListener(new NavigationClickListener(new androidx.fragment.app.k_2(this, 24)));
        return onCreateDialog;
    }
}
