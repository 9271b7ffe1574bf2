package com.branelor.chat.ui.messages.thread.attachments

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import attachments.ThreadAttachmentsViewModel
import attachments.saveAttachment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The thread's attachment pages go to the screen's list until the collecting scope ends. */
@Suppress("UNCHECKED_CAST")
suspend fun ThreadAttachmentsViewModel.collectAttachments(fragment: MessagesThreadAttachmentsFragment) {
    pagingFlow.collectLatest { fragment.attachmentsAdapter.submitData(it as PagingData<Any>) }
}

/** Saves the attachment at url into the document the user picked; no document picked saves nothing. */
fun ThreadAttachmentsViewModel.downloadAttachment(context: Context, url: String, document: Uri?) {
    if (document == null) return
    val resolver = context.applicationContext.contentResolver
    viewModelScope.launch { saveAttachment(resolver, url, document) }
}
