/*
 * Sheet fragment built on FormFieldBinding. onCreateView inflates and stores the binding, then
 * onViewCreated connects a SearchLinkWatcher to the input field and a SearchLinkClickListener to
 * the action button. Both helpers receive the fragment itself and reach its state through it.
 */
package attachments.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.bindings.FormFieldBinding;

import kotlin.jvm.functions.Function1;
import runtime.RuntimeHelpers;
import app.ui.sheet.BaseSheetFragment;

public final class AttachmentSearchFragment extends BaseSheetFragment {
    public static final int $stable = 0;
    public FormFieldBinding binding;
    public Function1 viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeHelpers.checkNotNullParameter(inflater, "inflater");
        // The passed inflater is only null-checked. The layout comes from an inflater made from
        // requireContext, which throws if the fragment is not attached.
        LayoutInflater contextInflater = LayoutInflater.from(this.requireContext());
        FormFieldBinding formFieldBinding = FormFieldBinding.inflate(contextInflater);
        RuntimeHelpers.checkNotNullExpressionValue(formFieldBinding, "inflate(...)");
        this.binding = formFieldBinding;
        View root = formFieldBinding.getRoot();
        RuntimeHelpers.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RuntimeHelpers.checkNotNullParameter(view, "view");
        FormFieldBinding formFieldBinding = this.binding;
        // Reading binding before onCreateView has stored it ends here with an
        // uninitialized-property error.
        if (formFieldBinding == null) {
            RuntimeHelpers.throwUninitialized("binding");
            throw null;
        }

        SearchLinkWatcher textWatcher = new SearchLinkWatcher(this);
        formFieldBinding.inputField.addTextChangedListener(textWatcher);
        FormFieldBinding currentBinding = this.binding;
        if (currentBinding == null) {
            RuntimeHelpers.throwUninitialized("binding");
            throw null;
        }

        SearchLinkClickListener clickListener = new SearchLinkClickListener(this);
        currentBinding.actionButton.setOnClickListener(clickListener);
    }
}
