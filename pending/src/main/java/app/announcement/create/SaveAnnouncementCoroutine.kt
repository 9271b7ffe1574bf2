/*
 * Assembles a request from the view model's title, attachments, and class and group selections. It
 * stores the request in the shared reference, then sends it and collects the response.
 */
package app.announcement.create

import app.announcement.AnnouncementRequestBody
import util.isNotNullOrEmpty
import functional.ValueConsumer
import app.brivonor.groups.BrivoNorGroups
import kotlin.jvm.internal.Ref

internal suspend fun CreateAnnouncementViewModel.saveAnnouncement(
    body: String?,
    date: String?,
    requestBody: Ref.ObjectRef<AnnouncementRequestBody>,
) {
    announcementRepository.createRequest(
        AnnouncementRequestBody(
            id = mutableAttachmentsLive.value?.announcementId,
            title = mutableTitle.value,
            body = body.orEmpty(),
            date = date.takeIf { it.isNotNullOrEmpty() },
            fileIds = selectedAttachments.value.orEmpty().filter { it.isImageOrFile }.map { it.id },
            links = selectedAttachments.value.orEmpty().filter { it.isLink }.map { it.url },
            classIds = selectedClassesState.value.selectedClasses.map { it.urnId }
                .filter { it != userRepository.user.value.id },
            groupIds = if (groupsStateAlias.value is BrivoNorGroups)
                (groupsStateAlias.value as BrivoNorGroups).selected.map { it.urnId }
            else
                null
        ).also { request -> requestBody.element = request }
    ).collect(ValueConsumer(1, this, date, requestBody))
}
