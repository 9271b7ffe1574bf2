/*
 * Key listener shared by several dialogs and one activity, with action choosing how target is cast
 * and handled: 0 for a RecordingDialogFragment, 1 for a MessageBottomSheetFragment, 2 for a
 * DocumentOptionsBottomSheet, and any other value for a CropImageActivity. Each branch acts only
 * on keyCode 4 (KeyEvent.KEYCODE_BACK), and the return value tells the dialog whether the key was
 * consumed.
 */
package app.chat.thread;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import app.chat.thread2.MessageBottomSheetFragment;
import app.documents.flow.DocumentOptionsBottomSheet;

import app.ui.sheet.BaseSheetFragment;
import kotlin.jvm.internal.Intrinsics;

import com.canhub.cropper.CropImageActivity;

public final class KeyDismissListener implements DialogInterface.OnKeyListener
{
    public final int action;
    /**
     * Cast in onKey to the type that action names; a mismatched pair throws ClassCastException.
     */
    public final Object target;
    
    public KeyDismissListener(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        final int action = this.action;
        boolean handled = false;
        final Object target = this.target;
        switch (action) {
            case 0: {
                final BaseSheetFragment recordingDialogFragment = (RecordingDialogFragment)target;
                final int initialState = RecordingDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(recordingDialogFragment, "this$0");
                // Only keyCode is tested, so the back key's down event already dismisses and
                // returns true; other keys return false.
                if (keyCode == 4) {
                    recordingDialogFragment.dismiss();
                    handled = true;
                }
                return handled;
            }
            case 1: {
                final MessageBottomSheetFragment messageBottomSheetFragment = (MessageBottomSheetFragment)target;
                final int unusedIndex = MessageBottomSheetFragment.UNUSED_INDEX;
                Intrinsics.checkNotNullParameter(messageBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                // Action 1 is KeyEvent.ACTION_UP, so the back key acts on release, while its down
                // event returns false and passes on.
                if (keyCode == 4 && keyEvent.getAction() == 1) {
                    messageBottomSheetFragment.dismiss();
                    final ThreadViewModel viewModel = messageBottomSheetFragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // After dismissing, NavigationCommand.Secondary goes to the view model's
                    // mutableDialog; viewModel must be set, or
                    // UninitializedPropertyAccessException is thrown.
                    viewModel.mutableDialog.k(NavigationCommand.Secondary);
                    handled = true;
                }
                return handled;
            }
            case 2: {
                final BaseSheetFragment documentOptionsBottomSheet = (DocumentOptionsBottomSheet)target;
                final int defaultFlag = DocumentOptionsBottomSheet.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(documentOptionsBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                // Same release-only back handling as the message sheet, without the view model
                // step.
                if (keyCode == 4 && keyEvent.getAction() == 1) {
                    documentOptionsBottomSheet.dismiss();
                    handled = true;
                }
                return handled;
            }
            default: {
                final Activity cropImageActivity = (CropImageActivity)target;
                Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
                // 0 is Activity.RESULT_CANCELED, so the caller receives a cancel when back is
                // released.
                if (keyCode == 4 && keyEvent.getAction() == 1) {
                    cropImageActivity.setResult(0);
                    cropImageActivity.finish();
                    cropImageActivity.finish();
                }
                // Returns true for every key, back or not, so this branch consumes all key events
                // on the dialog.
                return true;
            }
        }
    }
}
