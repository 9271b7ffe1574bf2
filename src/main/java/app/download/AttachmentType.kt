package app.download

/**
 * Kind of a file, attachment or document, known by its MIME types and file extensions.
 *
 * The order of the constants matters: ViewBindings and AttachmentsAdapter pick icons and viewers
 * by ordinal (0 and 1 the plain file icon, 6 IMAGE, 7 AUDIO, 8 VIDEO, 10 LINK; 0 and 10 are opened
 * as they are, the others through the document viewer).
 */
enum class AttachmentType(vararg types: MimeType) {
    UNDEFINED(MimeType("application/octet-stream", "")),
    TEXT(MimeType("text/plain", "txt"), MimeType("text/csv", "csv"), MimeType("application/rtf", "rtf")),
    PDF(MimeType("application/pdf", "pdf")),
    WORD(
        MimeType("application/msword", "doc"),
        MimeType("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"),
    ),
    EXCEL(
        MimeType("application/vnd.ms-excel", "xls"),
        MimeType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx"),
    ),
    POWERPOINT(
        MimeType("application/vnd.ms-powerpoint", "ppt"),
        MimeType("application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx"),
    ),
    IMAGE(
        MimeType("image/jpeg", "jpg"),
        MimeType("image/jpeg", "jpeg"),
        MimeType("image/png", "png"),
        MimeType("image/gif", "gif"),
        MimeType("image/bmp", "bmp"),
        MimeType("image/webp", "webp"),
        MimeType("image/heic", "heic"),
    ),
    AUDIO(
        MimeType("audio/mpeg", "mp3"),
        MimeType("audio/mp4", "m4a"),
        MimeType("audio/aac", "aac"),
        MimeType("audio/wav", "wav"),
        MimeType("audio/x-wav", "wav"),
        MimeType("audio/ogg", "ogg"),
    ),
    VIDEO(
        MimeType("video/mp4", "mp4"),
        MimeType("video/quicktime", "mov"),
        MimeType("video/3gpp", "3gp"),
        MimeType("video/webm", "webm"),
    ),
    FOLDER(MimeType("folder", "")),
    LINK(MimeType("text/uri-list", "url"));

    /** The MIME types of this kind, the first one being the one given to new files of this kind. */
    @JvmField
    val mimeTypes: List<MimeType> = types.toList()

    /** True when [value], a MIME type or a file extension, belongs to this kind. */
    fun matches(value: String?): Boolean =
        !value.isNullOrEmpty() && mimeTypes.any {
            it.mimeType.equals(value, ignoreCase = true) || it.extension.equals(value, ignoreCase = true)
        }

    companion object {
        /** The kind of a file extension (or MIME type); UNDEFINED when none matches. */
        @JvmStatic
        fun fromExtension(extension: String?): AttachmentType =
            entries.firstOrNull { it != UNDEFINED && it.matches(extension) } ?: UNDEFINED

        /** The kind of a MIME type (or file extension); UNDEFINED when none matches. */
        @JvmStatic
        fun fromMimeType(mimeType: String?): AttachmentType = fromExtension(mimeType)

        /** True when files with this extension can be attached: the extension is of a known kind. */
        @JvmStatic
        fun isSupportedExtension(extension: String?): Boolean = fromExtension(extension) != UNDEFINED

        /** The MIME type that goes with a file extension, or null when the extension is of no known kind. */
        @JvmStatic
        fun guessMimeType(extension: String?): String? =
            entries.asSequence().flatMap { it.mimeTypes }.firstOrNull { it.extension.equals(extension, ignoreCase = true) }?.mimeType
    }
}
