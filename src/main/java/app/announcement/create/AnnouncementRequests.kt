package app.announcement.create

import app.announcement.AnnouncementRequestBody
import app.binding.ApiConfig
import app.binding.safeApiCall
import app.featureflags.LoadingState
import app.featureflags.UiState
import com.branelor.announcement.create.provider.repository.models.AnnouncementRequestBodyDTO
import com.branelor.announcement.create.provider.repository.models.UpdateAnnouncementRequestBodyDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends the announcement of the create screen (saveAnnouncement) through the announcement API that
 * the config holder keeps: an announcement with an id is updated (body, schedule, attachments, links,
 * groups), one without is created. Emits Loading first, then the call's state (Success or the error),
 * which the screen's sendResult shows; an update's state also goes to AnnouncementSaves (the stream's
 * save message for that post).
 */
fun ApiConfig.createRequest(request: AnnouncementRequestBody): Flow<UiState> = flow {
    emit(LoadingState(null))
    val id = request.announcementId
    @Suppress("UNCHECKED_CAST")
    val state = if (id.isNullOrEmpty()) {
        safeApiCall {
            api.createAnnouncement(
                AnnouncementRequestBodyDTO(
                    announcementId = null,
                    classId = request.classId,
                    body = request.body,
                    scheduledAt = request.scheduledAt,
                    attachments = request.attachments as List<String>?,
                    links = request.links as List<String>?,
                    classIds = request.classIds as List<String>?,
                    groupsIds = request.groupsIds as List<String>?,
                )
            )
        }
    } else {
        safeApiCall {
            api.updateAnnouncement(
                id,
                UpdateAnnouncementRequestBodyDTO(
                    body = request.body,
                    scheduledAt = request.scheduledAt,
                    attachments = request.attachments as List<String>?,
                    links = request.links as List<String>?,
                    groupsIds = request.groupsIds as List<String>?,
                )
            )
        }
    }
    if (!id.isNullOrEmpty()) {
        AnnouncementSaves.states.tryEmit(id to state)
    }
    emit(state)
}
