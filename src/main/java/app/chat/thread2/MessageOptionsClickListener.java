/*
 * Turns a click on a button of the message options sheet into one MessageOption passed to the
 * sheet's onOptionSelected callback. MessageOptionsFragment builds one listener per button with
 * ids 0 to 4. Each branch dismisses the sheet before it reads the callback, then throws
 * UninitializedPropertyAccessException if the callback was never set, so the sheet is already
 * closing when that error surfaces.
 */
package app.chat.thread2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageOptionsClickListener implements View.OnClickListener {
    /**
     * Ids map to buttons as the fragment sets them: 0 translate/flag, 1 report, 2 disabled report,
     * 3 remove flag, and 4 or any other value message info.
     */
    public final int actionId;
    public final MessageOptionsFragment fragment;

    public MessageOptionsClickListener(MessageOptionsFragment messageOptionsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = messageOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        MessageOptionsFragment messageOptionsFragment = this.fragment;
        // Each id belongs to one button of the options sheet
        switch (actionId) {
            case 0:
                int translateDefaultId = MessageOptionsFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(messageOptionsFragment, "this$0");
                // The sheet's own isFlagged field picks the option, not the message model: true
                // sends UNFLAG, false sends FLAG.
                if (messageOptionsFragment.isFlagged) {
                    messageOptionsFragment.dismiss();
                    Function1 unflagCallback = messageOptionsFragment.onOptionSelected;
                    if (unflagCallback != null) {
                        unflagCallback.invoke(MessageOption.UNFLAG);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onOptionSelected");
                        // Never reached, because the call above always throws.
                        throw null;
                    }
                }
                messageOptionsFragment.dismiss();
                Function1 flagCallback = messageOptionsFragment.onOptionSelected;
                if (flagCallback != null) {
                    flagCallback.invoke(MessageOption.FLAG);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onOptionSelected");
                    throw null;
                }
            case 1:
                int reportDefaultId = MessageOptionsFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(messageOptionsFragment, "this$0");
                messageOptionsFragment.dismiss();
                Function1 reportCallback = messageOptionsFragment.onOptionSelected;
                if (reportCallback != null) {
                    reportCallback.invoke(MessageOption.REPORT);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onOptionSelected");
                    throw null;
                }
            case 2:
                int resolveDefaultId = MessageOptionsFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(messageOptionsFragment, "this$0");
                messageOptionsFragment.dismiss();
                // Reads the flag state at click time, so a resolved message yields UNRESOLVE and
                // anything else yields RESOLVE.
                if (messageOptionsFragment.message.getFlagDetails().isResolved()) {
                    Function1 unresolveCallback = messageOptionsFragment.onOptionSelected;
                    if (unresolveCallback != null) {
                        unresolveCallback.invoke(MessageOption.UNRESOLVE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onOptionSelected");
                        throw null;
                    }
                }
                Function1 resolveCallback = messageOptionsFragment.onOptionSelected;
                if (resolveCallback != null) {
                    resolveCallback.invoke(MessageOption.RESOLVE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onOptionSelected");
                    throw null;
                }
            case 3:
                int removeFlagDefaultId = MessageOptionsFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(messageOptionsFragment, "this$0");
                // Reached from the remove-flag button, which the fragment shows only for an
                // unresolved flag set by the current user.
                messageOptionsFragment.dismiss();
                Function1 removeFlagCallback = messageOptionsFragment.onOptionSelected;
                if (removeFlagCallback != null) {
                    removeFlagCallback.invoke(MessageOption.REMOVE_FLAG);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onOptionSelected");
                    throw null;
                }
            default:
                // Catches id 4 and any unknown id alike, so an unexpected id opens message info
                // rather than failing.
                int infoDefaultId = MessageOptionsFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(messageOptionsFragment, "this$0");
                // Dismisses first, so the info screen that the callback opens does not sit under
                // the sheet.
                messageOptionsFragment.dismiss();
                Function1 infoCallback = messageOptionsFragment.onOptionSelected;
                if (infoCallback != null) {
                    infoCallback.invoke(MessageOption.VIEW_INFO);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onOptionSelected");
                    throw null;
                }
        }
    }
}
