/*
 * Calls y0_2.z0 on a fragment's root view, with one fixed resource id and the same arguments, for
 * whichever of three thread screens holds this callback. The mode given at construction fixes
 * which concrete fragment type the stored Fragment is cast to: 0 for the attachments list, 1 for
 * the thread screen, and any other value for thread info. Before that call, the attachments list
 * and thread info branches pass their current attachment key to their adapter's d method. The
 * thread screen branch only makes the y0_2.z0 call.
 */
package attachments;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.y0_2;

import app.ui.dialog.BaseFragment;
import app.ui.binding2.ChatThreadBinding;
import bindings.MessagesThreadAttachmentsBinding;
import com.branelor.chat.ui.messages.thread.attachments.MessagesThreadAttachmentsFragment;
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment;
import com.branelor.chat.ui.messages.thread.threadinfo.ThreadInfoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadSnackbarCallback implements AttachmentConfigHolder {
    /**
     * Chooses the branch in onMessage, and it must match the runtime type of fragment or the cast
     * there throws ClassCastException.
     */
    public final int mode;
    public final Fragment fragment;

    public ThreadSnackbarCallback(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onMessage(String message) {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    MessagesThreadAttachmentsFragment attachmentsFragment = (MessagesThreadAttachmentsFragment) fragment;
                    attachmentsFragment.attachmentsAdapter.d(attachmentsFragment.selectedAttachmentKey);
                    View root = ((MessagesThreadAttachmentsBinding) attachmentsFragment.requireBinding()).p;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    y0_2.z0(root, 2132017585, true, 12);
                    return;
                }
            case 1:
                {
                    BaseFragment threadFragment = (MessagesThreadFragment) fragment;
                    int noIndex = MessagesThreadFragment.NO_INDEX;
                    View root = ((ChatThreadBinding) threadFragment.requireBinding()).getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    y0_2.z0(root, 2132017585, true, 12);
                    return;
                }
            default:
                {
                    ThreadInfoFragment infoFragment = (ThreadInfoFragment) fragment;
                    infoFragment.attachmentAdapter.d(infoFragment.currentAttachmentUrl);
                    androidx.databinding.ViewDataBinding binding = infoFragment.binding;
                    // Throws if the thread info fragment's binding is null, so this branch
                    // requires that binding to be set when a message arrives.
                    Intrinsics.checkNotNull(binding);
                    View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    y0_2.z0(root, 2132017585, true, 12);
                    return;
                }
        }
    }
}
