package com.branelor.thrillshare.stream.announcements

import android.view.View
import androidx.lifecycle.viewModelScope
import announcement.detail.AnnouncementDetailViewModel
import announcement.detail.loadAnnouncementFlowCoroutine
import app.attachments.binding.AttachmentDetailBinding
import app.classroom.stream.AnnouncementDetails
import kotlinx.coroutines.launch

// The announcement detail fragment's names for members its binding, view model and models hold
// under other names.

/** The screen's content: the layout's root. */
val AttachmentDetailBinding.contentView: View
    get() = root

/** The announcement's text. */
val AnnouncementDetails.body: String
    get() = stream.content

/** Loads the announcement with the given stream id (GET v1/streams/{streamId}) and marks it seen. */
suspend fun AnnouncementDetailViewModel.loadAnnouncementFlow(id: String) = loadAnnouncementFlowCoroutine(id)

/** Loads the shown announcement again; with none shown there is nothing to load. */
fun AnnouncementDetailViewModel.loadAnnouncement() {
    val streamId = announcement.value?.stream?.streamId ?: return
    viewModelScope.launch(dispatchers.io) { loadAnnouncementFlowCoroutine(streamId) }
}
