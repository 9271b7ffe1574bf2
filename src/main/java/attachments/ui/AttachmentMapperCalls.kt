package attachments.ui

import app.mappers.ModelMappers
import com.branelor.attachments.provider.domain.Attachment
import com.branelor.attachments.provider.repository.models.CreateAttachmentResponse

/**
 * The upload collectors' names for the sheet view model's mapper (its fileTypeResolver, the
 * ModelMappers instance) and for the mapper's create-attachment step (ModelMappers.toAttachment:
 * the created attachment with the picked file's size).
 */
val AttachmentListViewModel.attachmentMapper: ModelMappers
    get() = fileTypeResolver

val AttachmentListViewModel.mapper: ModelMappers
    get() = fileTypeResolver

@Suppress("UnusedReceiverParameter")
fun ModelMappers.mapFrom(response: CreateAttachmentResponse?, sizeOfBytes: Long): Attachment =
    ModelMappers.toAttachment(response, sizeOfBytes)

@Suppress("UnusedReceiverParameter")
fun ModelMappers.toEntity(response: CreateAttachmentResponse?, sizeOfBytes: Long): Attachment =
    ModelMappers.toAttachment(response, sizeOfBytes)
