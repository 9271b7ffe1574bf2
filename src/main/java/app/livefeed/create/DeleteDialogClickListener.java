/*
 * Click handler shared by both ConfirmationDialogFragment buttons, which picks its action from the
 * id given at construction. Id 0 runs onDelete and then dismisses; every other id cancels the
 * dialog and then runs onDismiss.
 */
package app.livefeed.create;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialogClickListener implements View.OnClickListener {
  public final int $r8$classId;
  public final ConfirmationDialogFragment dialog;

  public DeleteDialogClickListener(ConfirmationDialogFragment confirmationDialogFragment, int i) {
    this.$r8$classId = i;
    this.dialog = confirmationDialogFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.$r8$classId;
    ConfirmationDialogFragment confirmationDialogFragment = this.dialog;
    switch (i) {
      // The callback runs before dismiss, so an unset onDelete throws while the dialog is still
      // shown.
      case 0:
        {
          int clinit = ConfirmationDialogFragment.$r8$clinit;
          Intrinsics.checkNotNullParameter(confirmationDialogFragment, "this$0");
          Function0 function0 = confirmationDialogFragment.onDelete;
          if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onDelete");
            throw null;
          }
          function0.invoke();
          Dialog dialog = confirmationDialogFragment.getDialog();
          if (dialog != null) {
            dialog.dismiss();
          }
          return;
        }
      // The order is reversed here: the dialog is cancelled first, so an unset onDismiss throws
      // only after the dialog has closed.
      default:
        {
          int clinit = ConfirmationDialogFragment.$r8$clinit;
          Intrinsics.checkNotNullParameter(confirmationDialogFragment, "this$0");
          Dialog dialog = confirmationDialogFragment.getDialog();
          if (dialog != null) {
            dialog.cancel();
          }
          Function0 function0 = confirmationDialogFragment.onDismiss;
          if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onDismiss");
            throw null;
          }
          function0.invoke();
          return;
        }
    }
  }
}
