/*
 * Offers a choice between a voice call and text to speech, plus a close button, with each control
 * wired to VoiceCallClickListener by id. Choosing voice call needs the RECORD_AUDIO permission,
 * which is requested through permissionLauncher when missing. Once it is granted, voiceCallSelect
 * runs and the sheet dismisses. Cancelling the sheet and pressing the close button both pass the
 * sheet to closeModal. voiceCallSelect, closeModal and textToSpeech must be assigned before use,
 * since each read throws UninitializedPropertyAccessException when the field is unset.
 */
package app.livefeed.create;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;

import java.util.NoSuchElementException;

import app.databinding3.CardPairBaseBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceCallBottomSheet extends SimpleHiltFragment {
    public static final int $r8$clinit;
    public CardPairBaseBinding binding;

    public Function0 voiceCallSelect;

    public Function1 closeModal;

    public Function0 textToSpeech;

    /**
     * Registered during construction, which the Activity Result API requires to happen before the
     * fragment is started. The grant result goes to VoicePermissionCallback.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new VoicePermissionCallback(this));

    static {
        $r8$clinit = 0;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        Function1 function1 = this.closeModal;
        if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("closeModal");
            throw null;
        }
        // The sheet passes itself to closeModal; onCancel does not dismiss anything on its own.
        function1.invoke(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the root view is returned at the end instead.
        CardPairBaseBinding cardPairBaseBinding = (CardPairBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558732, null, false, null);
        Intrinsics.checkNotNullExpressionValue(cardPairBaseBinding, "inflate(...)");
        this.binding = cardPairBaseBinding;
        cardPairBaseBinding.firstCard.setOnClickListener(new VoiceCallClickListener(this, 0));
        CardPairBaseBinding cardPairBaseBinding2 = this.binding;
        if (cardPairBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardPairBaseBinding2.secondCard.setOnClickListener(new VoiceCallClickListener(this, 1));
        CardPairBaseBinding cardPairBaseBinding3 = this.binding;
        if (cardPairBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cardPairBaseBinding3.closeButton.setOnClickListener(new VoiceCallClickListener(this, 2));
        CardPairBaseBinding cardPairBaseBinding4 = this.binding;
        if (cardPairBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = cardPairBaseBinding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array throws NoSuchElementException rather than being treated as a
        // denial.
        if (grantResults.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // Only the first grant result is checked. 0 means granted, which runs voiceCallSelect and
        // dismisses; any other value shows a toast and leaves the sheet open.
        if (grantResults[0] == 0) {
            Function0 function0 = this.voiceCallSelect;
            if (function0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("voiceCallSelect");
                throw null;
            }
            function0.invoke();
            dismiss();
        } else {
            Toast.makeText(requireContext(), R.string.permission_denied, 1).show();
        }
    }
}
