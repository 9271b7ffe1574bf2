/*
 * Routes a click on an attachment button to a pick action, chosen by the type code given at
 * construction. Codes 0 and 1 ask for upload confirmation first. Codes 2 and 3 start a system
 * picker activity for a result. Code 4 and every other value show a dialog fragment wired to a
 * FragmentEventHandler. Each FragmentEventHandler built here gets the fragment plus a code from 0
 * to 3 that differs per branch.
 */
package attachments.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class PickerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 4 have their own branch, and every other value,
     * negatives included, opens the search dialog.
     */
    public final int type;
    public final AttachmentsFragment fragment;

    public PickerClickListener(AttachmentsFragment attachmentsFragment, int type) {
        this.type = type;
        this.fragment = attachmentsFragment;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        AttachmentsFragment attachmentsFragment = this.fragment;
        switch (clickType) {
            case 0: {
                int defaultIndex = AttachmentsFragment.DEFAULT_INDEX;
                // Throws NullPointerException when the fragment is null, before any action runs;
                // every branch repeats this check.
                Intrinsics.checkNotNullParameter(attachmentsFragment, "this$0");
                // Passes handler code 0 with true; case 1 makes the same call with handler code 1
                // and false.
                attachmentsFragment.askUploadConfirmation(new FragmentEventHandler(attachmentsFragment, 0), true);
                return;
            }
            case 1: {
                int defaultIndex = AttachmentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(attachmentsFragment, "this$0");
                attachmentsFragment.askUploadConfirmation(new FragmentEventHandler(attachmentsFragment, 1), false);
                return;
            }
            case 2: {
                int defaultIndex = AttachmentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(attachmentsFragment, "this$0");
                // Opens the system picker over external video content; request code 4321
                // identifies this pick when its result returns to the fragment.
                attachmentsFragment.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 4321);
                return;
            }
            case 3: {
                int defaultIndex = AttachmentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(attachmentsFragment, "this$0");
                // Accepts any MIME type, and the OPENABLE category limits the choice to documents
                // that can be opened as a stream; the result comes back under request code 3344.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("*/*");
                intent.addCategory("android.intent.category.OPENABLE");
                attachmentsFragment.startActivityForResult(intent, 3344);
                return;
            }
            case 4: {
                int defaultIndex = AttachmentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(attachmentsFragment, "this$0");
                FragmentManager parentFragmentManager = attachmentsFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                FragmentEventHandler fragmentEventHandler = new FragmentEventHandler(attachmentsFragment, 2);
                AttachmentPickerFragment attachmentPickerFragment = new AttachmentPickerFragment();
                // The handler is set on the dialog before show, so it is already in place when the
                // dialog starts.
                attachmentPickerFragment.viewModel = fragmentEventHandler;
                // Shown on the parent fragment manager, not the child one, under the tag
                // "javaClass"; the search dialog in the default branch uses the same tag.
                attachmentPickerFragment.show(parentFragmentManager, "javaClass");
                return;
            }
            default: {
                int defaultIndex = AttachmentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(attachmentsFragment, "this$0");
                FragmentManager parentFragmentManager2 = attachmentsFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "getParentFragmentManager(...)");
                FragmentEventHandler fragmentEventHandler2 = new FragmentEventHandler(attachmentsFragment, 3);
                AttachmentSearchFragment attachmentSearchFragment = new AttachmentSearchFragment();
                attachmentSearchFragment.viewModel = fragmentEventHandler2;
                attachmentSearchFragment.show(parentFragmentManager2, "javaClass");
                return;
            }
        }
    }
}
