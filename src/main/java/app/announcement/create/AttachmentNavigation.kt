package app.announcement.create

import androidx.navigation.NavController
import app.badges.AppHelpers
import app.ui.attachments.AttachmentUi

/**
 * Opens the attachment viewer at the given position (AppHelpers.navigateToAttachments), in the
 * extension form the create-announcement callbacks call it.
 */
fun NavController.navigateToAttachments(attachments: List<AttachmentUi>, position: Int) =
    AppHelpers.navigateToAttachments(this, attachments, position)
