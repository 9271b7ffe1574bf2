package app.submissions

import app.ui.attachments.AttachmentType
import app.ui.attachments.AttachmentUi

/** The attachment's display kind under the name the submissions screen reads ([AttachmentUi.type]). */
val AttachmentUi.fileType: AttachmentType
    get() = type
