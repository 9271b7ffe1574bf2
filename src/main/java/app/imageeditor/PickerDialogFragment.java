/*
 * Bottom sheet that offers two cards from the card_pair layout and reports which one is tapped
 * through onSelectedOption. onCreateDialog inflates the layout, makes it the sheet's content, and
 * gives the first card a PickerOptionClickListener with index 0 and the second card one with index
 * 1. The caller must assign onSelectedOption before a tap, because the listener throws when it is
 * unset.
 */
package app.imageeditor;

import kotlin.jvm.functions.Function1;
import bindings.CardPairBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.branelor.imageeditor.R;

public final class PickerDialogFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public CardPairBinding binding;
    /**
     * Receives an ImageSource; it is invoked once per tap, and the sheet is dismissed right after.
     */
    public Function1 onSelectedOption;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // Inflated with no parent, so the sheet becomes the view's container through
        // setContentView.
        CardPairBinding cardPairBinding = (CardPairBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.card_pair, null, false, null);
        Intrinsics.checkNotNullExpressionValue(cardPairBinding, "inflate(...)");
        this.binding = cardPairBinding;
        dialog.setContentView(cardPairBinding.getRoot());
        CardPairBinding firstCardBinding = this.binding;
        // binding was assigned just above, so these checks do not fail here.
        if (firstCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        firstCardBinding.firstCard.setOnClickListener(new PickerOptionClickListener(this, 0));
        CardPairBinding secondCardBinding = this.binding;
        if (secondCardBinding != null) {
            secondCardBinding.secondCard.setOnClickListener(new PickerOptionClickListener(this, 1));
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
