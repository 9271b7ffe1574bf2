/*
 * Bottom sheet for a message that failed to send, offering resend and delete. create stores both
 * callbacks on a new instance and shows it; onCreateView inflates the layout, and onViewCreated
 * wires the two buttons to ResendDeleteClickListener, which runs a callback and dismisses.
 */
package app.chat.thread2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ResendDeleteSheetBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ui.sheet.BaseSheetFragment;
import com.branelor.thrillshare.R;

public final class ResendDeleteSheetFragment extends BaseSheetFragment {
    public static final int DEFAULT_ID = 0;
    /**
     * Set in onCreateView and read in onViewCreated; it is not cleared when the view is destroyed.
     */
    public ResendDeleteSheetBinding binding;
    /**
     * Both callbacks live only in fields of this instance, so a sheet created other than through
     * create has none, and clicking throws.
     */
    public Function0 onDeleteMessage;
    public Function0 onResendMessage;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        ViewGroup parent = (ViewGroup) getView();
        int bindingDefaultId = ResendDeleteSheetBinding.DEFAULT_ID;
        // Inflated without attaching to the parent; the returned root becomes the sheet's content.
        ResendDeleteSheetBinding inflate = (ResendDeleteSheetBinding) DataBindingUtil.inflate(layoutInflater, R.layout.message_failed_bottom_sheet_dialog, parent, false);
        Intrinsics.checkNotNull(inflate);
        this.binding = inflate;
        View rootView = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "let(...)");
        return rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ResendDeleteSheetBinding resendDeleteSheetBinding = this.binding;
        // Throws UninitializedPropertyAccessException if onCreateView did not set the binding
        // first.
        if (resendDeleteSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Id 0 resends and id 1 deletes, matching the branches in ResendDeleteClickListener.
        resendDeleteSheetBinding.btnResendMessage.setOnClickListener(new ResendDeleteClickListener(this, 0));
        ResendDeleteSheetBinding resendDeleteSheetBinding2 = this.binding;
        if (resendDeleteSheetBinding2 != null) {
            resendDeleteSheetBinding2.btnDeleteMessage.setOnClickListener(new ResendDeleteClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** Shows the sheet for a message that failed to send: delete runs onDelete, resend runs onResend. */
    public static void create(androidx.fragment.app.FragmentManager fragmentManager, Function0 onDelete, Function0 onResend) {
        // Callbacks are assigned before show, so they are in place by the time any button can be
        // clicked.
        ResendDeleteSheetFragment sheet = new ResendDeleteSheetFragment();
        sheet.onDeleteMessage = onDelete;
        sheet.onResendMessage = onResend;
        // The fixed tag lets the fragment manager find this sheet later by name.
        sheet.show(fragmentManager, "ResendDeleteSheetFragment");
    }
}
