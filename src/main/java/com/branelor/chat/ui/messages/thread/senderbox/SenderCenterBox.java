/*
 * Message composer view: it inflates its layout into itself, wires two attachment lists and a send
 * button, and switches the input's end icon by send type. The image and document adapters report
 * clicks back through SenderCallbacks. This view forwards them to listener, cast to
 * MessagesThreadFragment, and drops them while no listener is set. setImages and setDocuments push
 * new lists, hide empty lists, and then call g() on emptyStateHelper.
 */
package com.branelor.chat.ui.messages.thread.senderbox;


import app.chat.thread2.MessageSendType;

import sender.SenderCallbacks;
import sender.DocumentsAdapter;
import sender.ImagesAdapter;
import sender.SpacingItemDecoration;
import sender.SenderListener;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.r_2;
import androidx.fragment.app.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.chat.R;
import com.branelor.chat.ui.messages.thread.models.MessageUI;
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.attachments.AttachmentUi;

import java.util.List;

@SuppressLint({"ClickableViewAccessibility"})
public final class SenderCenterBox extends ConstraintLayout implements SenderCallbacks {
    public final DocumentsAdapter documentsAdapter;
    public final RecyclerView documentsList;
    public final r_2 emptyStateHelper;
    public final ImagesAdapter imagesAdapter;
    public final RecyclerView imagesList;
    public final TextInputLayout inputLayout;
    // Null until setListener runs; every click callback checks it before forwarding.
    public SenderListener listener;
    public final TextInputEditText messageInput;

    public SenderCenterBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The adapters are created before inflation and receive this view as their callback
        // target, so their clicks route through the click methods below.
        this.imagesAdapter = new ImagesAdapter(this);
        this.documentsAdapter = new DocumentsAdapter(this);
        // Inflating with this view as root attaches the layout's views as its children, and the
        // lookups below search from the returned view.
        View inflate = View.inflate(context, 2131558691, this);
        View findViewById = inflate.findViewById(R.id.senderTextLayout);
        // Each lookup throws at once if the layout lacks the id, instead of failing later on a
        // null field.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.inputLayout = (TextInputLayout) findViewById;
        View findViewById2 = inflate.findViewById(R.id.imagesList);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.imagesList = (RecyclerView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.documentsList);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.documentsList = (RecyclerView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.senderText);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.messageInput = (TextInputEditText) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.senderSend);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        ImageButton imageButton = (ImageButton) findViewById5;
        this.imagesList.addItemDecoration(new SpacingItemDecoration());
        this.imagesList.setAdapter(this.imagesAdapter);
        this.documentsList.setAdapter(this.documentsAdapter);
        imageButton.setOnClickListener(new SenderAttachClickListener(this, 10));
        // Built last because it takes the input layout and both lists, which must already be
        // assigned.
        this.emptyStateHelper = new r_2(this.inputLayout, this.documentsList, this.imagesList, new k_2(this, 21));
    }

    @Override
    public final void bindMessage(MessageUI messageUI, AttachmentUi attachmentUi) {
        Intrinsics.checkNotNullParameter(messageUI, "message");
    }

    @Override
    public final void onAttachmentBound(AttachmentUi attachmentUi) {
        Intrinsics.checkNotNullParameter(attachmentUi, "attachment");
    }

    @Override
    public final void onAttachmentLongClicked(AttachmentUi attachmentUi) {
        // The listener is cast to MessagesThreadFragment, so a listener of any other
        // SenderListener type throws ClassCastException here and in the two click handlers below.
        SenderListener senderListener = this.listener;
        if (senderListener != null) {
            ((MessagesThreadFragment) senderListener).onAttachmentLongClicked(attachmentUi);
        }
    }

    @Override
    public final void onDocumentClicked(AttachmentUi attachmentUi) {
        SenderListener senderListener = this.listener;
        if (senderListener != null) {
            ((MessagesThreadFragment) senderListener).onSavedThreadRemoved(attachmentUi);
        }
    }

    @Override
    public final void onImageClicked(AttachmentUi attachmentUi) {
        SenderListener senderListener = this.listener;
        if (senderListener != null) {
            ((MessagesThreadFragment) senderListener).onHiddenThreadRemoved(attachmentUi);
        }
    }

    public final void setDocuments(List<AttachmentUi> list) {
        Intrinsics.checkNotNullParameter(list, "documents");
        this.documentsAdapter.submitList(list);
        // Visibility 0 shows the list when it has items, and 8 hides it without keeping its space
        // when it is empty; the adapter is updated first, then g() runs.
        this.documentsList.setVisibility(list.isEmpty() ^ true ? 0 : 8);
        this.emptyStateHelper.g();
    }

    public final void setImages(List<AttachmentUi> list) {
        Intrinsics.checkNotNullParameter(list, "images");
        this.imagesAdapter.submitList(list);
        // Same order as setDocuments: submit, toggle visibility, then g().
        this.imagesList.setVisibility(list.isEmpty() ^ true ? 0 : 8);
        this.emptyStateHelper.g();
    }

    /** The message input, under the name the thread fragment sets its touch listener on. */
    public final TextInputEditText getInputField() {
        return this.messageInput;
    }

    public final void setListener(SenderListener senderListener) {
        // A null listener is rejected; a later call replaces the earlier listener.
        Intrinsics.checkNotNullParameter(senderListener, "l");
        this.listener = senderListener;
    }

    public final void setSendIcon(MessageSendType messageSendType) {
        int i;
        TextInputLayout textInputLayout = this.inputLayout;
        // Only BROADCAST selects the first drawable; every other type, null included, gets the
        // second.
        if (messageSendType == MessageSendType.BROADCAST) {
            i = 2131231275;
        } else {
            i = 2131231212;
        }
        textInputLayout.setEndIconDrawable(i);
    }
}
