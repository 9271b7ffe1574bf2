/*
 * Bottom-sheet fragment for a single message. create puts the message and the thread view model on
 * a new instance and shows it. onCreateDialog installs the show and key listeners, and
 * onCreateView inflates the footer layout through data binding. onViewCreated then wires the
 * action button and observes the view model's dialog LiveData for as long as the view lives. The
 * message and view model are kept in plain fields rather than arguments, so an instance recreated
 * by the system through the no-argument constructor starts with them null.
 */
package app.chat.thread2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.branelor.chat.ui.messages.thread.models.MessageUI;

import app.chat.thread.ThreadViewModel;
import app.ui.binding2.BaseFooterBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MessageBottomSheetFragment extends app.ui.sheet.BaseSheetFragment {

    /**
     * Set only by create; if it is null, onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    public ThreadViewModel viewModel;

    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it.
     */
    public BaseFooterBinding binding;

    public MessageUI messageUI;

    public static final int UNUSED_INDEX = 0;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(
                inflater,
                "inflater"
        );

        // Inflates with the fragment's own getLayoutInflater; the inflater parameter is only
        // null-checked.
        LayoutInflater layoutInflater = getLayoutInflater();
        BaseFooterBinding inflated = (BaseFooterBinding) androidx.databinding.DataBindingUtil.inflate(
                layoutInflater,
                2131558526,
                container,
                false,
                null
        );
        // Fails with a NullPointerException if inflate returns null instead of a binding.
        Intrinsics.checkNotNull(inflated);
        this.binding = inflated;

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(
                root,
                "let(...)"
        );

        return root;
    }

    @Override
    public final void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(
                view,
                "view"
        );

        Dialog dialog = getDialog();
        if (dialog != null) {
            // A tap outside the sheet now cancels the dialog.
            dialog.setCanceledOnTouchOutside(true);
        }

        BaseFooterBinding localizedBinding = binding;
        if (localizedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        MessageSheetActionClickListener listener = new MessageSheetActionClickListener(
                this,
                9
        );

        localizedBinding.actionButton.setOnClickListener(listener);

        ThreadViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // The observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and a recreated view registers a new one instead of adding to the old.
        LiveData dialogLiveData = viewModel.dialog;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        androidx.fragment.app.k_2 observer = new androidx.fragment.app.k_2(
                this,
                20
        );

        p0.l_2 observerAdapter = new p0.l_2(
                10,
                observer
        );

        dialogLiveData.observe(viewLifecycleOwner, observerAdapter);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast requires the superclass to create a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        Dialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new MessageSheetShowListener(
                dialog,
                this,
                0
        ));
        dialog.setOnKeyListener(new app.chat.thread.KeyDismissListener(
                this,
                1
        ));

        return dialog;
    }

    /** Shows the sheet for the message, acting through the thread's view model (the unreport dialog of the thread screen). */
    public static void create(androidx.fragment.app.FragmentManager fragmentManager, MessageUI message, ThreadViewModel viewModel) {
        // The fields are set before show, so they are in place when the fragment's lifecycle
        // callbacks run after the transaction commits.
        MessageBottomSheetFragment sheet = new MessageBottomSheetFragment();
        sheet.messageUI = message;
        sheet.viewModel = viewModel;
        sheet.show(fragmentManager, "MessageBottomSheetFragment");
    }
}
