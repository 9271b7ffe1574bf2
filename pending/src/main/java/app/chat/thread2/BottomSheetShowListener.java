/*
 * Runs one of three setups when a dialog is first shown, chosen by the kind passed to the
 * constructor. Kind 0 and every kind other than 0 or 1 share one setup. They look up a view by a
 * fixed id in a bottom-sheet dialog, turn off dragging on its BottomSheetBehavior and ask the
 * owning fragment's view to lay out again. The two differ only in the fragment type the owner is
 * cast to. Kind 1 sets up a recipient picker: it runs extra sheet setup when search is included,
 * inflates a button bar bound to the picker's view model, and then either adds that bar to the
 * dialog or pads the results list instead.
 */
package app.chat.thread2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.announcement.create.ClickDispatcher;
import app.databinding5.ButtonPairBinding2;
import app.databinding5.ButtonPairBindingImpl;
import app.databinding5.SearchResultsBinding;
import app.documents.flow.DocumentOptionsBottomSheet;
import app.recipients.RecipientDialog;
import app.recipients.SelectionViewModel;
import app.ui.widgets.ChannelPickerDialog;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * For kind 0 and the default branch this is cast to BottomSheetDialog; for kind 1 it is the
     * RecipientDialog fragment.
     */
    public final Object dialog;
    /**
     * For kind 0 and the default branch this is the fragment whose view is laid out again; for
     * kind 1 it is the shown Dialog itself. The declared type is only a listener interface, so
     * each branch casts it, and a kind paired with the wrong objects fails with ClassCastException
     * when the dialog is shown.
     */
    public final View.OnCreateContextMenuListener owner;
    // selects which dialog setup this listener performs
    public final int kind;

    public BottomSheetShowListener(Object dialog, View.OnCreateContextMenuListener owner, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Any value besides 0 and 1 lands in default, so for example kind 2 gets the
        // document-options sheet setup.
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if the dialog given for this kind is not a
                // BottomSheetDialog.
                androidx.appcompat.app.AppCompatDialog sheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog;
                Fragment fragment = (MessageBottomSheetFragment) this.owner;
                int unusedIndex = MessageBottomSheetFragment.UNUSED_INDEX;
                Intrinsics.checkNotNullParameter(sheetDialog,
                        "$dialog"
                );
                Intrinsics.checkNotNullParameter(fragment,
                        "this$0"
                );
                // findViewById returns null when the dialog has no view with this id; the whole
                // block is then skipped and nothing about the sheet changes.
                View bottomSheet = sheetDialog.findViewById(2131362357);
                if (bottomSheet != null) {
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                    Intrinsics.checkNotNullExpressionValue(
                            bottomSheetBehavior,
                            "from(...)"
                    );
                    // With dragging off, the sheet cannot be swiped to another state.
                    // requestLayout afterwards has the fragment's view measured and laid out
                    // again, and it is skipped if the fragment has no view.
                    bottomSheetBehavior.setDraggable(false);
                    View view = fragment.getView();
                    if (view != null) {
                        view.requestLayout();
                    }
                }

                return;
            }
            case 1: {
                RecipientDialog recipientDialog = (RecipientDialog) this.dialog;
                Dialog sheetDialog = (Dialog) this.owner;
                ChannelPickerDialog companion = RecipientDialog.Companion;
                Intrinsics.checkNotNullParameter(recipientDialog,
                        "this$0"
                );
                Intrinsics.checkNotNullParameter(sheetDialog,
                        "$this_apply"
                );
                // The extra behavior setup runs only when the picker includes search and the shown
                // dialog really is a BottomSheetDialog; a plain Dialog goes straight to the button
                // bar.
                if (recipientDialog.includeSearch
                        && sheetDialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
                    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) sheetDialog;
                    bottomSheetDialog.g().G(80);
                    bottomSheetDialog.g().H(false);
                    bottomSheetDialog.g().J = true;
                    bottomSheetDialog.g().K(3);
                }

                // The button bar may later be added to this container, so the container must exist
                // whenever the buttons are not hidden.
                ViewGroup container = (CoordinatorLayout) sheetDialog.findViewById(2131362258);
                LayoutInflater inflater = LayoutInflater.from(recipientDialog.requireContext());
                // attachToRoot is false: the container only supplies layout params, and the bar is
                // attached further down, and only when buttons are shown.
                ButtonPairBinding2 buttonBinding = (ButtonPairBinding2) androidx.databinding.DataBindingUtil.inflate(
                        inflater,
                        2131558688,
                        container,
                        false,
                        null
                );
                buttonBinding.H(recipientDialog.getViewLifecycleOwner());
                SelectionViewModel viewModel = recipientDialog.getViewModel();
                // bind the view model and schedule a rebind of the button bar
                ButtonPairBindingImpl bindingImpl = (ButtonPairBindingImpl) buttonBinding;
                bindingImpl.viewModel = viewModel;
                // dirtyFlags is changed while holding the binding's own monitor, so this write
                // does not race other code that locks the binding to touch the same flags.
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 4L;
                }
                bindingImpl.i(45);
                bindingImpl.E();
                // The primary button's click handler is built with both the picker fragment and
                // this dialog.
                buttonBinding.primaryButton.setOnClickListener(new ClickDispatcher(
                        9,
                        recipientDialog,
                        sheetDialog
                ));
                // Depending on a check of buttonsHidden's current value, either the bar is added
                // to the container or it is left out and the results list gets 16 px of top and
                // bottom padding instead.
                if (!Ub.c_2.F0((Boolean) recipientDialog.getViewModel().buttonsHidden.d())) {
                    container.addView(buttonBinding.getRoot());
                } else {
                    SearchResultsBinding binding = recipientDialog.binding;
                    // binding is a late-initialized property. Reaching this branch before it is
                    // set throws UninitializedPropertyAccessException, and the throw null line
                    // after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.resultsList.setPadding(0,
                            16,
                            0,
                            16
                    );
                }

                return;
            }
            default: {
                // Same steps as kind 0, but the owner is cast to DocumentOptionsBottomSheet.
                androidx.appcompat.app.AppCompatDialog sheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog;
                Fragment fragment = (DocumentOptionsBottomSheet) this.owner;
                int DEFAULT_FLAG = DocumentOptionsBottomSheet.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sheetDialog,
                        "$dialog"
                );
                Intrinsics.checkNotNullParameter(fragment,
                        "this$0"
                );
                View bottomSheet = sheetDialog.findViewById(2131362357);
                if (bottomSheet != null) {
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                    Intrinsics.checkNotNullExpressionValue(
                            bottomSheetBehavior,
                            "from(...)"
                    );
                    bottomSheetBehavior.setDraggable(false);
                    View view = fragment.getView();
                    if (view != null) {
                        view.requestLayout();
                    }
                }

                return;
            }
        }
    }
}
