/*
 * Sends a tapped attachment to the adapter's clickListener with the assignment's attachment list
 * and the attachment's index in it. A null assignment yields an empty list.
 */
package app.assignments

import app.ui.attachments.AttachmentUi
import assignments2.AssignmentUI2

class AttachmentMoveLambda(private val attachment: AssignmentUI2?, private val listener: AssignmentsAdapter, private val mode: Int) : Function1<AttachmentUi, Unit> {
    override fun invoke(p1: AttachmentUi) {
        when (mode) {
            0 -> {
                val index = attachment?.attachments?.indexOf(p1)
                // If the assignment or its attachments are null, the index falls back to 0. An
                // attachment missing from a present list still gets indexOf's -1.
                listener?.clickListener(attachment?.attachments ?: listOf<Any?>(), index ?: 0)
            }
            else -> {
                // Here a null list becomes an empty list first, so the index is -1 rather than 0.
                val index = (attachment?.attachments ?: listOf<Any?>()).indexOf(p1)
                listener?.clickListener(attachment?.attachments ?: listOf<Any?>(), index)
            }
        }
    }
}
