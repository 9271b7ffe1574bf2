/*
 * Handles the two buttons of the failed-message sheet, running the sheet's resend or delete
 * callback and then dismissing it. The sheet is dismissed only after the callback returns, so a
 * callback that throws leaves the sheet open, and a missing callback throws
 * UninitializedPropertyAccessException without dismissing.
 */
package app.chat.thread2;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ResendDeleteClickListener implements View.OnClickListener {
    /**
     * 0 marks the resend button; ResendDeleteSheetFragment gives 1 to the delete button, and any
     * other value deletes too.
     */
    public final int actionId;
    public final ResendDeleteSheetFragment fragment;

    public ResendDeleteClickListener(ResendDeleteSheetFragment resendDeleteSheetFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = resendDeleteSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        ResendDeleteSheetFragment resendDeleteSheetFragment = this.fragment;
        // 0 resends the message, any other id deletes it
        switch (actionId) {
            case 0:
                int resendDefaultId = ResendDeleteSheetFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(resendDeleteSheetFragment, "this$0");
                Function0 onResend = resendDeleteSheetFragment.onResendMessage;
                // The callback is read at click time, so it must be set before the sheet is shown;
                // create does that.
                if (onResend != null) {
                    onResend.invoke();
                    resendDeleteSheetFragment.dismiss();
                    return;
                }
                // The name in the message differs from the field name onResendMessage, so search
                // for both when tracing this error.
                Intrinsics.throwUninitializedPropertyAccessException("onResendMessageSelected");
                throw null;
            default:
                int deleteDefaultId = ResendDeleteSheetFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(resendDeleteSheetFragment, "this$0");
                Function0 onDelete = resendDeleteSheetFragment.onDeleteMessage;
                if (onDelete != null) {
                    onDelete.invoke();
                    resendDeleteSheetFragment.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onDeleteMessageSelected");
                throw null;
        }
    }
}
