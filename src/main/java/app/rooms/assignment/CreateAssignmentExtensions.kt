package app.rooms.assignment

import app.ui.attachments.AttachmentUi
import app.ui.attachments.AttachmentUiMapper
import app.ui.dialog.ObservableText
import attachments.ui.LinkAttachment
import com.branelor.attachments.provider.domain.Attachment

/**
 * Instance forms of the create-assignment screen's calls on the shared helpers: the view model
 * holds its AttachmentUiMapper as a field and its callbacks call the mapper through it.
 */

/** A picked file or image as an attachment row (AttachmentUiMapper.fromAttachment). */
fun AttachmentUiMapper.mapAttachment(attachment: Attachment): AttachmentUi =
    AttachmentUiMapper.fromAttachment(attachment)

/** A picked link as an attachment row (AttachmentUiMapper.fromLinkModel). */
fun AttachmentUiMapper.mapLink(link: LinkAttachment): AttachmentUi =
    AttachmentUiMapper.fromLinkModel(link)

/** Sets the field's text (ObservableText.setText, which tells the bound views). */
fun ObservableText.set(value: String) = setText(value)

/** Whether the attachment is a file or an image rather than a link (AttachmentUi.isImageOrFile). */
val AttachmentUi.isFileOrImage: Boolean
    get() = isImageOrFile
