package com.branelor.thrillshare.messages.provider.repository.remote.models

/**
 * Builds a [CreateChatThreadDTO] with the argument names CreateChatThreadCoroutine uses. The last
 * parameter is never passed: it only keeps this signature apart from the constructor's.
 */
fun CreateChatThreadDTO(
    chatThreadId: String,
    messageAttachmentIds: List<String>,
    messageBody: String,
    associatedContent: ChatThreadAssociationDTO,
    deliveryId: String,
    messageType: String,
    updateLastMessageReadAt: String,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): CreateChatThreadDTO = CreateChatThreadDTO(
    chatThreadId = chatThreadId,
    attachmentsIds = messageAttachmentIds,
    content = messageBody,
    chatThreadAssociationDTO = associatedContent,
    deliveryId = deliveryId,
    messageType = messageType,
    updateLastMessageReadAt = updateLastMessageReadAt,
)

/**
 * Builds a [ChatThreadAssociationDTO] with the argument names CreateChatThreadCoroutine uses.
 */
fun ChatThreadAssociationDTO(resourceId: String, resourceType: String): ChatThreadAssociationDTO =
    ChatThreadAssociationDTO(id = resourceId, type = resourceType)
