/*
 * Sheet fragment that shows a single action button and reacts to taps on it. onCreateView inflates
 * and stores the binding, and onViewCreated, which the framework calls afterwards, reads that
 * field to attach SubmissionDetailClickListener, so the stored binding ties the two steps.
 */
package app.submissions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import app.submissions.binding.SubmitButtonBinding;

import app.ui.sheet.BaseSheetFragment;

public final class SubmissionDetailFragment extends BaseSheetFragment {
    public SubmitButtonBinding binding;
    public Function0 onSelected;

    public static final int DEFAULT_POSITION = 0;

    public SubmissionDetailFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent from the fragment's context; requireContext throws if the
        // fragment is not attached.
        SubmitButtonBinding inflate = SubmitButtonBinding.inflate(LayoutInflater.from(
                requireContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(
            View view,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SubmitButtonBinding submitButtonBinding = this.binding;
        // If onCreateView has not stored the binding, this throws
        // UninitializedPropertyAccessException naming the field.
        if (submitButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener receives the fragment itself, so it can reach the fragment's state when the
        // button is tapped.
        SubmissionDetailClickListener listener = new SubmissionDetailClickListener(this);
        submitButtonBinding.actionButton.setOnClickListener(listener);
    }
}
