package app.files

/**
 * The name SubmissionsFragmentHandler gives the display kind of an attachment
 * ([app.ui.attachments.AttachmentUi.type]: link, image, audio or file) when it splits images from
 * the other attachments.
 */
typealias FileType = app.ui.attachments.AttachmentType
