/*
 * Handles a click on one attachment row. If the adapter has an onAttachmentClick callback, the
 * row's attachment is passed to it and nothing else happens; otherwise the navigation controller
 * is found from the row's root view and AppHelpers.navigateToAttachments receives the adapter's
 * current list and the position captured at bind time.
 */
package app.attachments.list;

import kotlin.jvm.functions.Function1;

import android.view.View;

import app.badges.AppHelpers;

import app.ui.attachments.AttachmentUi;

import com.branelor.attachments.AttachmentViewerFragment;

import androidx.navigation.ViewKt;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentClickListener implements View.OnClickListener {
    public final AttachmentViewHolder holder;
    public final int position;
    public final AttachmentAdapter adapter;
    public final AttachmentUi attachment;

    public AttachmentClickListener(AttachmentAdapter attachmentAdapter, AttachmentUi attachmentUi, AttachmentViewHolder attachmentViewHolder, int position) {
        this.adapter = attachmentAdapter;
        this.attachment = attachmentUi;
        this.holder = attachmentViewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        AttachmentAdapter attachmentAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(attachmentAdapter, "this$0");
        AttachmentUi attachment = this.attachment;
        Intrinsics.checkNotNullParameter(attachment, "$attachment");
        AttachmentViewHolder attachmentViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(attachmentViewHolder, "this$1");
        // Read at click time, so a callback assigned after binding still takes effect for rows
        // already bound.
        Function1 function1 = attachmentAdapter.onAttachmentClick;
        if (function1 != null) {
            function1.invoke(attachment);
            return;
        }
        // no click callback set: open the attachment viewer at this position
        int initialIndex = AttachmentViewerFragment.INITIAL_INDEX;
        View root = attachmentViewHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // position is the one captured when the row was bound, not a fresh adapter position, so it
        // can differ from the row's current place if items move without a rebind.
        AppHelpers.navigateToAttachments(ViewKt.findNavController(root), attachmentAdapter.attachments, this.position);
    }
}
