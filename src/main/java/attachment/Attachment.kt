package attachment

/** A post's attachment (file, image or link) under the announcement detail's name. */
typealias Attachment = app.ui.attachments.AttachmentUi
