package com.branelor.attachments.provider.domain

/**
 * Builds an [Attachment] from Kotlin with the argument names of the create-attachment response
 * (AttachmentUploader): file_name is the file name. The attachment has no field for the owner
 * (published_study_guide_id), so that argument is not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun Attachment(
    id: String,
    presigned_url: String,
    public_url: String,
    file_name: String,
    mime_type: String,
    published_study_guide_id: Long,
    isFlagged: Boolean,
): Attachment = Attachment(id, presigned_url, public_url, fileName = file_name, mime_type = mime_type, isFlagged = isFlagged)
