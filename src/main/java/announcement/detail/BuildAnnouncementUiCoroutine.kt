/*
 * Maps the loaded announcement's item to an AnnouncementUI and emits it as an EditAnnouncement
 * event; the cast throws when no announcement is loaded.
 */
package announcement.detail

import app.classroom.stream.StreamUI
import com.branelor.announcement.create.ui.models.AnnouncementUI

suspend fun AnnouncementDetailViewModel.buildAnnouncementUiCoroutine() {
    val streamUI = announcement.value?.item as StreamUI
    val announcementUI: AnnouncementUI = announcementMapper.toAnnouncementUI(streamUI)
    emitEvent(EditAnnouncement(announcementUI))
}
