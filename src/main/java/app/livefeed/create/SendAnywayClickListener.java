/*
 * Click handler shared by two ChannelDialogFragment buttons, which picks its action from the id
 * given at construction. Id 0 runs onPlayClick and then dismisses; any other id cancels the dialog
 * and then runs onCloseClick.
 */
package app.livefeed.create;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SendAnywayClickListener implements View.OnClickListener {
  public final int $r8$classId;
  public final ChannelDialogFragment dialog;

  public SendAnywayClickListener(ChannelDialogFragment channelDialogFragment, int i) {
    this.$r8$classId = i;
    this.dialog = channelDialogFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.$r8$classId;
    ChannelDialogFragment channelDialogFragment = this.dialog;
    switch (i) {
      case 0:
        {
          int clinit = ChannelDialogFragment.DEFAULT_VALUE;
          Intrinsics.checkNotNullParameter(channelDialogFragment, "this$0");
          // The callback runs before dismiss, so an unset onPlayClick throws while the dialog is
          // still shown.
          Function0 function0 = channelDialogFragment.onPlayClick;
          if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onSendAnyway");
            throw null;
          }
          function0.invoke();
          Dialog dialog = channelDialogFragment.getDialog();
          if (dialog != null) {
            dialog.dismiss();
          }
          return;
        }
      default:
        {
          int clinit = ChannelDialogFragment.DEFAULT_VALUE;
          Intrinsics.checkNotNullParameter(channelDialogFragment, "this$0");
          // Cancel comes first here, so an unset onCloseClick throws after the dialog has closed.
          Dialog dialog = channelDialogFragment.getDialog();
          if (dialog != null) {
            dialog.cancel();
          }
          Function0 function0 = channelDialogFragment.onCloseClick;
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
