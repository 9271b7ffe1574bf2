package attachments.ui

import app.download.AttachmentType

/** File kinds that the attachment picker accepts from the document picker. */
object AttachmentFileTypes {
    private val DOCUMENT_TYPES = setOf(
        AttachmentType.TEXT,
        AttachmentType.PDF,
        AttachmentType.WORD,
        AttachmentType.EXCEL,
        AttachmentType.POWERPOINT
    )

    /** True when the extension (without the dot) names a document: text, PDF or an office file. */
    @JvmStatic
    fun isSupportedDocument(extension: String?): Boolean = AttachmentType.fromExtension(extension) in DOCUMENT_TYPES
}
