/*
 * Bottom sheet of message options that shows or hides its buttons from flags and the message's
 * flag state, then wires each button to an AttachmentOptionClickListener with its own index.
 * isReadOnly, canDownload, canReport, currentUserId and message are read once, in onViewCreated,
 * so they must be set before the view is created; later changes do not re-run the visibility
 * rules. onCreateView stores the binding first, since every later step reads it and throws
 * UninitializedPropertyAccessException when it is unset.
 */
package app.chat.thread;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextGridBaseBinding;

import app.ui.sheet.BaseSheetFragment;
import kotlin.jvm.internal.Intrinsics;

import com.branelor.chat.ui.messages.thread.models.MessageUI;

import kotlin.jvm.functions.Function1;

public final class MessageInfoFragment2 extends BaseSheetFragment
{
    public static final int DEFAULT_INDEX;
    public Function1 onAttachmentOptionSelected;
    public boolean isReadOnly;
    public boolean canDownload;
    public boolean canReport;
    public TextGridBaseBinding binding;
    /**
     * Passed to isFlaggedByMe to tell this user's own flag from someone else's.
     */
    public String currentUserId;
    public MessageUI message;
    
    static {
        DEFAULT_INDEX = 0;
    }
    
    public MessageInfoFragment2() {
        super();
        this.currentUserId = "";
        // Default message built from null, zero and false arguments, so onViewCreated has a
        // MessageUI to query when none was assigned.
        this.message = new MessageUI(null, null, null, null, null, 0, null, null, null, null, false, false, false, null, null, false, null, null, 262143, null);
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, so the root is returned rather than added to a parent
        // here; the binding is kept for onViewCreated.
        final TextGridBaseBinding binding = (TextGridBaseBinding) androidx.databinding.DataBindingUtil.inflate(this.getLayoutInflater(), 2131558447, (ViewGroup) this.getView(), false);
        Intrinsics.checkNotNull(binding);
        this.binding = binding;
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "let(...)");
        return root;
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final TextGridBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View btnMessageInfo = binding.btnMessageInfo;
        Intrinsics.checkNotNullExpressionValue(btnMessageInfo, "btnMessageInfo");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE; btnMessageInfo shows only when
        // canDownload is true, because the TRUE-or-null value falls back to FALSE.
        final Boolean messageInfoShown = this.canDownload ? Boolean.TRUE : null;
        btnMessageInfo.setVisibility((messageInfoShown == null ? Boolean.FALSE : messageInfoShown) ? 0 : 8);
        TextGridBaseBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View btnDownloadAttachment = binding2.btnDownloadAttachment;
        Intrinsics.checkNotNullExpressionValue(btnDownloadAttachment, "btnDownloadAttachment");
        // the download button is shown exactly when the message info button is shown
        final Boolean downloadShown = this.canDownload ? Boolean.TRUE : null;
        btnDownloadAttachment.setVisibility((downloadShown != null ? downloadShown : Boolean.FALSE) ? 0 : 8);
        // Report controls appear only when the sheet is not read-only, downloads are off and
        // reporting is allowed; for example, canDownload true always takes the else branch and
        // hides all three.
        if (!this.isReadOnly && !this.canDownload && this.canReport) {
            binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final View btnReportAttachment = binding2.btnReportAttachment;
            Intrinsics.checkNotNullExpressionValue(btnReportAttachment, "btnReportAttachment");
            // Reporting stays open only for a message that is not yet flagged and whose flag
            // details are unresolved.
            btnReportAttachment.setVisibility(!this.message.isFlagged() && this.message.getFlagDetails().isUnresolved() ? 0 : 8);
            binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final View btnReportAttachmentDisabled = binding2.btnReportAttachmentDisabled;
            Intrinsics.checkNotNullExpressionValue(btnReportAttachmentDisabled, "btnReportAttachmentDisabled");
            // The disabled report button shows when someone else flagged the message, or when the
            // flag details are resolved; flagged by another user with isResolved false shows this
            // button and hides the other two.
            btnReportAttachmentDisabled.setVisibility((this.message.isFlagged() && !this.message.getFlagDetails().isFlaggedByMe(this.currentUserId))
                    || this.message.getFlagDetails().isResolved() ? 0 : 8);
            binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final View btnRemoveFlag = binding2.btnRemoveFlag;
            Intrinsics.checkNotNullExpressionValue(btnRemoveFlag, "btnRemoveFlag");
            // Removing a flag is offered only for this user's own unresolved flag; for example,
            // flagged by currentUserId with isUnresolved true and isResolved false shows only
            // btnRemoveFlag of the three.
            btnRemoveFlag.setVisibility(this.message.isFlagged() && this.message.getFlagDetails().isFlaggedByMe(this.currentUserId)
                    && this.message.getFlagDetails().isUnresolved() ? 0 : 8);
            binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Indexes 0 to 2 go to the three report buttons and are set only in this branch.
            binding2.btnReportAttachment.setOnClickListener(new AttachmentOptionClickListener(this, 0));
            binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.btnReportAttachmentDisabled.setOnClickListener(new AttachmentOptionClickListener(this, 1));
            binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.btnRemoveFlag.setOnClickListener(new AttachmentOptionClickListener(this, 2));
        }
        else {
            // Read-only, downloads allowed or no report right each hide all three report buttons,
            // and none of them gets a listener.
            binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.btnReportAttachment.setVisibility(8);
            binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.btnReportAttachmentDisabled.setVisibility(8);
            binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.btnRemoveFlag.setVisibility(8);
        }
        binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // thirdValue, the download button and the info button get indexes 3, 4 and 5 on every
        // path, even when the download and info buttons are hidden.
        binding2.thirdValue.setOnClickListener(new AttachmentOptionClickListener(this, 3));
        binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.btnDownloadAttachment.setOnClickListener(new AttachmentOptionClickListener(this, 4));
        binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.btnMessageInfo.setOnClickListener(new AttachmentOptionClickListener(this, 5));
    }
}
