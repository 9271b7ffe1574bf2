/*
 * Sheet fragment that shows one text item and reacts to taps on its title. onCreateView inflates
 * and stores the binding, and onViewCreated, which the framework calls afterwards, reads it back
 * to attach AssignmentPreviewClickListener, so the binding field is the state both steps share.
 */
package app.submissions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import app.submissions.binding.ItemTextBinding;

import app.ui.sheet.BaseSheetFragment;

public final class AssignmentPreviewFragment extends BaseSheetFragment {
    public ItemTextBinding binding;
    public Function1 listener;

    public static final int DEFAULT_POSITION = 0;

    public AssignmentPreviewFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        ViewGroup viewGroup = (ViewGroup) getView();
        // The layout is inflated without attaching it to a parent; the fragment framework adds the
        // returned root to the container itself.
        ItemTextBinding itemTextBinding = ItemTextBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNull(itemTextBinding);
        this.binding = itemTextBinding;
        View root = itemTextBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "let(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(
            View view,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemTextBinding itemTextBinding = this.binding;
        // If onCreateView has not stored the binding, this throws
        // UninitializedPropertyAccessException naming the field, instead of failing later on a
        // null.
        if (itemTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener gets the fragment itself, so it can reach the fragment's state when the
        // title is tapped.
        AssignmentPreviewClickListener listener = new AssignmentPreviewClickListener(this);
        itemTextBinding.titleView.setOnClickListener(listener);
    }
}
