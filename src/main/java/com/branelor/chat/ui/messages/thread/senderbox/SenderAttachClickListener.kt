package com.branelor.chat.ui.messages.thread.senderbox

import android.view.View
import app.chat.thread2.ThreadCallback
import app.mappers.ModelMappers
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment

/**
 * The sender box's attach button (case 10 of the merged TaggedClickListener, detached): opens the
 * attachments sheet with the composer's images and then its files; the picked attachments go to
 * the thread screen (ThreadCallback case 15).
 */
class SenderAttachClickListener(
    private val box: SenderCenterBox,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val callbacks = box.listener as MessagesThreadFragment? ?: return
        val fm = callbacks.getParentFragmentManager()
        val vm = callbacks.getBindingViewModel()
        // A null attachments or files list contributes nothing, so the viewer can open with an
        // empty list.
        val attachments = vm.attachments.value?.map { vm.mapper.toAttachment(it) } ?: emptyList()
        val files = vm.mutableFiles.value?.map { vm.mapper.toAttachment(it) } ?: emptyList()
        // Existing attachments come first, then newly picked files, in one fresh ArrayList.
        ModelMappers.showAttachmentsSheet(
            fm, ArrayList(attachments + files), ArrayList(), "chat_threads", ThreadCallback(callbacks, 15),
            imagesLimit = 10, documentsLimit = 10,
        )
    }
}
