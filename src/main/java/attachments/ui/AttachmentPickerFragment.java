/*
 * Sheet fragment with one input field and one action button, built from FormFieldAltBinding.
 * onCreateView inflates the binding and keeps it. onViewCreated, which runs after it, hooks a
 * PickerLinkWatcher to the field and a PickerLinkClickListener to the button, and hands both this
 * fragment.
 */
package attachments.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.bindings.FormFieldAltBinding;

import kotlin.jvm.functions.Function1;
import runtime.RuntimeHelpers;
import app.ui.sheet.BaseSheetFragment;

public final class AttachmentPickerFragment extends BaseSheetFragment {
    public static final int $stable = 0;
    public FormFieldAltBinding binding;
    public Function1 viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeHelpers.checkNotNullParameter(inflater, "inflater");
        // Inflates with an inflater built from the fragment's own context and does not pass the
        // container, so the returned binding root has no parent.
        LayoutInflater contextInflater = LayoutInflater.from(this.requireContext());
        FormFieldAltBinding formFieldBinding = FormFieldAltBinding.inflate(contextInflater);
        RuntimeHelpers.checkNotNullExpressionValue(formFieldBinding, "inflate(...)");
        this.binding = formFieldBinding;
        View root = formFieldBinding.getRoot();
        RuntimeHelpers.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RuntimeHelpers.checkNotNullParameter(view, "view");
        FormFieldAltBinding formFieldBinding = this.binding;
        // binding is only set in onCreateView, and this check catches a call that comes before it.
        // throwUninitialized raises the error, so the throw after it is never reached.
        if (formFieldBinding == null) {
            RuntimeHelpers.throwUninitialized("binding");
            throw null;
        }

        PickerLinkWatcher textWatcher = new PickerLinkWatcher(this);
        formFieldBinding.inputField.addTextChangedListener(textWatcher);
        FormFieldAltBinding currentBinding = this.binding;
        if (currentBinding == null) {
            RuntimeHelpers.throwUninitialized("binding");
            throw null;
        }

        PickerLinkClickListener clickListener = new PickerLinkClickListener(this);
        currentBinding.actionButton.setOnClickListener(clickListener);
    }
}
