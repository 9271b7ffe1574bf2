package app.chat.thread2

import androidx.appcompat.widget.SearchView
import app.download.AttachmentType

/**
 * Where the thread screen puts a picked attachment: images and videos go to its media row
 * ([FILE_OR_IMAGE]), every other kind to its files row ([DOCUMENT]).
 */
enum class PickedAttachmentKind { FILE_OR_IMAGE, DOCUMENT }

/** The attachment kinds as the thread screen's picker reads them (ThreadCallback). */
object AttachmentPicker {
    /** True when files with this extension can be attached. */
    fun isSupportedExtension(extension: String?): Boolean = AttachmentType.isSupportedExtension(extension)

    /** The row a picked attachment of this MIME type goes to. */
    fun attachmentTypeFor(mimeType: String?): PickedAttachmentKind = when (AttachmentType.fromMimeType(mimeType)) {
        AttachmentType.IMAGE, AttachmentType.VIDEO -> PickedAttachmentKind.FILE_OR_IMAGE
        else -> PickedAttachmentKind.DOCUMENT
    }
}

/** [AttachmentPicker] under the name the thread screen's callbacks read it by. */
val AttachmentType.Companion.picker: AttachmentPicker get() = AttachmentPicker

/** The media row's kind under the name the thread screen's callbacks compare with. */
val AttachmentType.Companion.FILE_OR_IMAGE: PickedAttachmentKind get() = PickedAttachmentKind.FILE_OR_IMAGE

/** The recipient search field's text, under the name the thread screen reads it by. */
val SearchView.text: CharSequence get() = query
