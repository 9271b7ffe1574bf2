/*
 * Builds the UI model of one message row for the thread screen. Each stored row goes through the
 * entity mapper to a Message, and its fields are copied into MessageUI. The sender is mapped by
 * the shared message mapper, attachments are mapped one to one, and flag details are always built,
 * even for unflagged messages. The two flag enums are read through enumValueOrDefault, whose third
 * argument is the fallback constant. hasTranslation is true only when the translated content is
 * non-empty.
 */
package app.chat.thread

import app.ui.attachments.AttachmentUi
import flags.MESSAGE_FLAG_STATUS
import flags.RESOLUTION_TYPE
import app.chat.model.AssociationCategory
import app.messages.model.MessageType
import app.chat.storage.MessageWithRelations
import com.branelor.chat.ui.messages.thread.models.AssociationUI
import com.branelor.chat.ui.messages.thread.models.FlagDetailsUI
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.models.ReporterUI
import com.branelor.thrillshare.messages.provider.domain.model.Message
import com.branelor.thrillshare.messages.provider.domain.model.MessageAttachment

fun ThreadViewModel.mapMessageToUi(flowValue: MessageWithRelations): MessageUI {
    // Every later field comes from this Message, not from the raw row.
    val message: Message = messageEntityMapper.toMessage(flowValue)

    // Each attachment's sentTimeStamp is the message's createdAt, so all attachments of one
    // message share the same time. A null messageType becomes MESSAGE_TYPE_DEFAULT.
    return MessageUI(
        deliveryId = message.deliveryId,
        id = message.id,
        content = message.content,
        translatedContent = message.translation.content,
        chatThreadId = message.chatThreadId,
        status = message.status,
        sendTimestamp = message.createdAt,
        sender = messageMapper.toRecipientUi(message.createdBy),
        association = message.association.let { association ->
            when (association.category) {
                // Only the PBIS_NOTE and ASSIGNMENT categories produce an association. Every other
                // category leaves association null.
                AssociationCategory.PBIS_NOTE ->
                    AssociationUI.PbisNoteUI(
                        association.id,
                        association.name,
                    )
                // Both branches carry only the association's id and name.
                AssociationCategory.ASSIGNMENT ->
                    AssociationUI.AssignmentUI(
                        association.id,
                        association.name,
                    )
                else -> null
            }
        },
        attachments = message.messageAttachments.map { attachment: MessageAttachment ->
            AttachmentUi(
                id = attachment.id,
                name = attachment.fileName,
                url = attachment.url,
                mimeType = attachment.mimeType,
                sentTimeStamp = message.createdAt,
                isFlagged = attachment.isFlagged,
                thumbnailUrl = attachment.thumbnail,
            )
        },
        isFlagged = message.isFlagged,
        flagDetails = FlagDetailsUI(
            status = enumValueOrDefault(
                MESSAGE_FLAG_STATUS::class,
                message.flagDetails.status,
                MESSAGE_FLAG_STATUS.MESSAGE_FLAG_STATUS_UNSPECIFIED,
            ),
            messageFlagId = message.flagDetails.messageFlagId,
            reportedBy = ReporterUI(
                firstName = message.flagDetails.reportedBy.firstName,
                friendlyId = message.flagDetails.reportedBy.friendlyId,
                id = message.flagDetails.reportedBy.id,
                lastName = message.flagDetails.reportedBy.lastName,
                userId = message.flagDetails.reportedBy.userId,
            ),
            resolvedAt = message.flagDetails.resolvedAt,
            resolutionType = enumValueOrDefault(
                RESOLUTION_TYPE::class,
                message.flagDetails.resolutionType,
                RESOLUTION_TYPE.RESOLUTION_TYPE_UNSPECIFIED,
            ),
        ),
        messageType = message.messageType ?: MessageType.MESSAGE_TYPE_DEFAULT,
        markAsRead = message.markAsRead,
        visibility = message.visibility,
        hasTranslation = message.translation.content.isNotEmpty(),
        recipientNames = message.translation.language,
    )
}
