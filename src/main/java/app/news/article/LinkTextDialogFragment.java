/*
 * Shows a dialog whose whole content is an EmailFormBinding form, with its text field pre-filled
 * from the link_text argument and a button handled by LinkTextSubmitClickListener.
 */
package app.news.article;

import app.databinding5.EmailFormBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class LinkTextDialogFragment extends DialogFragment {
    public static final int STABILITY_FLAGS = 0;
    public EmailFormBinding binding;
    public Function2 linkListener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        LayoutInflater from = LayoutInflater.from(requireContext());
        // Inflated with no parent and attachToRoot false, because setContentView below attaches
        // the root itself.
        EmailFormBinding inflate = (EmailFormBinding) DataBindingUtil.inflate(from, 2131558523, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        dialog.setContentView(root);
        EmailFormBinding emailFormBinding = this.binding;
        // This is the Kotlin lateinit guard; binding was assigned just above, so on this path it
        // is set.
        if (emailFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Bundle arguments = getArguments();
        // Missing arguments or a missing key give null, which leaves the field empty.
        emailFormBinding.firstInput.setText(arguments != null ? arguments.getString("link_text") : null);
        EmailFormBinding emailFormBinding2 = this.binding;
        if (emailFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is handed this fragment so it can act on the dialog's form.
        emailFormBinding2.button.setOnClickListener(new LinkTextSubmitClickListener(this));
        return dialog;
    }
}
