package app.ui.clicks

import android.view.View
import app.attachments.binding.AttachmentDetailBinding

/**
 * The attachment detail's navigation click (DispatchingClickListener kind 20, detached): the bound
 * handler goes back; nothing happens while no handler is bound.
 */
class AttachmentDetailClickRelay(
    val binding: AttachmentDetailBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.listener?.navigateBack()
    }
}
