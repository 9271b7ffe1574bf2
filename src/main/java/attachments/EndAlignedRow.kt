package attachments

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.badge.ProgressUpdater

/*
 * The END footer mode's layout of an attachment row (the kinds 17, 18 and 19 cases of the merged
 * fragment k_2 lambda): the row's card loses its start constraint and is tied to the parent's
 * end, so the attachments of one's own message sit on the right.
 */

/** Kind 17: an audio row's player card. */
class AudioRowEndAlignment(@JvmField val holder: AudioAttachmentViewHolder) : (ProgressUpdater) -> Unit {
    override fun invoke(set: ProgressUpdater) {
        alignToEnd(set, holder.binding.playerLayout, holder.binding.playerCard.id)
    }
}

/** Kind 18: a document row's card. */
class DocumentRowEndAlignment(@JvmField val holder: MediaAttachmentViewHolder) : (ProgressUpdater) -> Unit {
    override fun invoke(set: ProgressUpdater) {
        alignToEnd(set, holder.binding.rootLayout, holder.binding.cardView.id)
    }
}

/** Kind 19: an image row's image. */
class ImageRowEndAlignment(@JvmField val holder: ImageAttachmentViewHolder) : (ProgressUpdater) -> Unit {
    override fun invoke(set: ProgressUpdater) {
        val layout = holder.binding.root as? ConstraintLayout ?: return
        alignToEnd(set, layout, holder.binding.imageViewAttachment.id)
    }
}

private fun alignToEnd(set: ProgressUpdater, layout: ConstraintLayout, viewId: Int) {
    set.clone(layout)
    set.applyDefault(viewId)
    set.applyPendingSeven(viewId)
    set.applyTo(layout)
}
