/*
 * Passes a chosen attachment to the adapter's callbacks, together with the item's full attachment
 * list and the attachment's position in that list. Both kind branches currently do the same thing.
 */
package app.announcements.adapter

import app.classroom.stream.StreamItemUi
import app.ui.attachments.AttachmentUi

class AttachmentSelectFunction(
    private val kind: Int,
    private val holder: AnnouncementAdapter,
    private val item: StreamItemUi
) : Function1<AttachmentUi, Unit> {

    override fun invoke(attachment: AttachmentUi) {
        openAttachment(attachment)
    }

    fun openAttachment(attachment: AttachmentUi){

        when(kind){

            0 -> {
                // indexOf matches by equality and returns -1 when the attachment is not in the
                // list, so callbacks must cope with -1.
                val i = item.attachments.indexOf(attachment)
                holder.callbacks.invoke(item.attachments, i)
            }

            else -> {
                val i = item.attachments.indexOf(attachment)
                holder.callbacks.invoke(item.attachments, i)
            }

        }

    }

}
