/*
 * Opens the attachment viewer for a tapped attachment: it looks up the attachment's position in
 * the list given at construction, then navigates through the fragment's nav controller with the
 * whole list and that position. Every kind value takes the same path.
 */
package app.submissions

import androidx.navigation.fragment.findNavController
import app.badges.AppHelpers
import app.ui.attachments.AttachmentUi
import com.branelor.thrillshare.submissions.list.SubmissionsFragment
import kotlin.jvm.internal.Lambda

class AttachmentClickHandler(val attachments: List<AttachmentUi>, val fragment: SubmissionsFragment, val kind: Int): Lambda<Unit>(1), Function1<AttachmentUi, Unit> {
        override fun invoke(p1: AttachmentUi) {
            openAttachment(p1)
        }

        fun openAttachment(attachment: AttachmentUi) {
            when(kind) {
                else -> {
                    // indexOf matches by equality and gives -1 when the attachment is not in the
                    // list.
                    val newPosition = attachments.indexOf(attachment)
                    AppHelpers.navigateToAttachments(
                        fragment.findNavController(),
                        attachments,
                        newPosition
                    )
                }
            }
        }
    }
