/*
 * Click listener for the two cards of PickerDialogFragment, told apart by the index given at
 * construction. Index 0 passes ImageSource.CAMERA to the fragment's onSelectedOption, every other
 * index passes ImageSource.GALLERY, and the sheet is then dismissed. The callback is read at click
 * time, so assigning it after the dialog is built still works.
 */
package app.imageeditor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class PickerOptionClickListener implements View.OnClickListener {
    public final int index;
    public final PickerDialogFragment picker;

    public PickerOptionClickListener(PickerDialogFragment pickerDialogFragment, int index) {
        this.index = index;
        this.picker = pickerDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultIndex = PickerDialogFragment.DEFAULT_INDEX;
        int option = this.index;
        PickerDialogFragment pickerDialogFragment = this.picker;
        switch (option) {
            case 0:
                Intrinsics.checkNotNullParameter(pickerDialogFragment, "this$0");
                Function1 cameraCallback = pickerDialogFragment.onSelectedOption;
                // When no callback is set this throws before dismissing, so the sheet stays open.
                if (cameraCallback != null) {
                    cameraCallback.invoke(ImageSource.CAMERA);
                    pickerDialogFragment.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onSelectedOption");
                    throw null;
                }
            // Covers index 1 and any other value, all of which are treated as the gallery choice.
            default:
                Intrinsics.checkNotNullParameter(pickerDialogFragment, "this$0");
                Function1 galleryCallback = pickerDialogFragment.onSelectedOption;
                if (galleryCallback != null) {
                    galleryCallback.invoke(ImageSource.GALLERY);
                    pickerDialogFragment.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onSelectedOption");
                    throw null;
                }
        }
    }
}
