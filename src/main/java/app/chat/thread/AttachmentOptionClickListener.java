/*
 * Click handler that turns a menu choice in MessageInfoFragment2 into an integer option code
 * passed to the fragment's onAttachmentOptionSelected callback. The which value fixed at
 * construction selects the code, and each branch also dismisses the fragment. The callback field
 * must be assigned before any click, otherwise the click throws instead of reporting a choice.
 */
package app.chat.thread;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentOptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 through 4 map to their own codes, and any other value takes
     * the default branch.
     */
    public final int which;
    public final MessageInfoFragment2 fragment;

    public AttachmentOptionClickListener(MessageInfoFragment2 fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        MessageInfoFragment2 fragment = this.fragment;
        // Mapping by example: which 0 sends 4, 2 sends 5, 3 sends 2, 4 sends 3, and any other
        // value sends 1; which 1 depends on the message's flag state.
        switch (which) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                // Reading the callback into a local lets the null test stand for "never assigned";
                // in that case UninitializedPropertyAccessException is raised after dismiss has
                // already been called.
                Function1 listener = fragment.onAttachmentOptionSelected;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onAttachmentOptionSelected");
                    throw null;
                }
                listener.invoke(4);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                // Option 1 reports 7 when the message's flag details are resolved and 6 otherwise;
                // the flag is read after dismiss has been called.
                if (fragment.message.getFlagDetails().isResolved()) {
                    Function1 listener = fragment.onAttachmentOptionSelected;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onAttachmentOptionSelected");
                        throw null;
                    }
                    listener.invoke(7);
                } else {
                    Function1 listener = fragment.onAttachmentOptionSelected;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onAttachmentOptionSelected");
                        throw null;
                    }
                    listener.invoke(6);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                Function1 listener = fragment.onAttachmentOptionSelected;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onAttachmentOptionSelected");
                    throw null;
                }
                listener.invoke(5);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                Function1 listener = fragment.onAttachmentOptionSelected;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onAttachmentOptionSelected");
                    throw null;
                }
                listener.invoke(2);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                Function1 listener = fragment.onAttachmentOptionSelected;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onAttachmentOptionSelected");
                    throw null;
                }
                listener.invoke(3);
                return;
            }
            default: {
                // Unlike the numbered cases, the default branch invokes the callback before
                // dismissing, so a missing callback throws before dismiss is reached and the
                // fragment is left undismissed.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Function1 listener = fragment.onAttachmentOptionSelected;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onAttachmentOptionSelected");
                    throw null;
                }
                listener.invoke(1);
                fragment.dismiss();
                return;
            }
        }
    }
}
