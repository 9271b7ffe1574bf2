/*
 * Forwards a click on an attachment view to an AttachmentListener, passing the holder's source and
 * the attachment. The kind stored at construction picks a switch branch, but every branch checks
 * the same three references and makes the same call.
 */
package attachments;

import android.view.View;

import listeners.AttachmentListener;

import models.Attachment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single click listener shared by four view kinds. Every kind forwards the holder's source and the
 * attachment to the listener.
 */
public final class AttachmentClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Negative values also land in the default branch.
     */
    public final int kind;
    public final AttachmentListener listener;
    /**
     * Its source field is read at click time, not at construction, so the listener gets whatever
     * source the holder has when the click happens.
     */
    public final AttachmentListView holder;
    public final Attachment attachment;

    /**
     * Stores the references without null checks, so a null only surfaces when a click arrives.
     */
    public AttachmentClickListener(AttachmentListener listener, AttachmentListView holder, Attachment attachment, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.holder = holder;
        this.attachment = attachment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Attachment attachment = this.attachment;
        AttachmentListView holder = this.holder;
        AttachmentListener listener = this.listener;
        // Any kind above 2 takes the default branch, and all branches make the same listener call.
        switch (kind) {
            case 0:
                // Each check throws, naming the given parameter, when its reference is null. A
                // missing listener, holder or attachment therefore fails before the listener is
                // called.
                Intrinsics.checkNotNullParameter(listener, "$this_apply");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                listener.onAttachmentClicked(holder.source, attachment);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(listener, "$this_apply");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                listener.onAttachmentClicked(holder.source, attachment);
                return;
            case 2: {
                int classInit = AttachmentChipView.CLASS_INIT;
                Intrinsics.checkNotNullParameter(listener, "$this_apply");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                listener.onAttachmentClicked(holder.source, attachment);
                return;
            }
            default: {
                int noFlag = AttachmentCardView.NO_FLAG;
                Intrinsics.checkNotNullParameter(listener, "$this_apply");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                listener.onAttachmentClicked(holder.source, attachment);
                return;
            }
        }
    }
}
