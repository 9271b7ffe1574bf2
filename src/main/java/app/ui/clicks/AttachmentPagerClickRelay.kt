package app.ui.clicks

import android.view.View
import app.ui.bindings.WebPageBinding

/**
 * Previous/next buttons of the attachment viewer. Selector 1 steps to the previous attachment of
 * the view model's queue and selector 2 to the next one; nothing happens without a view model or a
 * selected attachment.
 */
class AttachmentPagerClickRelay(
    val selector: Int,
    val binding: WebPageBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (selector) {
            1 -> {
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val current = viewModel.selectedAttachment.value
                    if (current != null) {
                        val attachments = viewModel.attachmentQueue
                        val index = attachments.indexOf(current)
                        // Nothing changes at the first item (index 0) or when the current
                        // item is not in the queue (index -1).
                        if (index > 0) {
                            viewModel.selectedAttachment.value = attachments[index - 1]
                        }
                        // Whether the newly selected attachment still has one before it
                        val hasPrevious = index - 1 > 0
                        viewModel.isLoading.value = hasPrevious
                        viewModel.hasError.value = true
                    }
                }
            }
            2 -> {
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val current = viewModel.selectedAttachment.value
                    if (current != null) {
                        val attachments = viewModel.attachmentQueue
                        val index = attachments.indexOf(current)
                        // An item missing from the queue gives index -1, so the first
                        // attachment is selected.
                        val nextIndex = index + 1
                        if (nextIndex < attachments.size) {
                            viewModel.selectedAttachment.value = attachments[nextIndex]
                        }
                        // True only while the newly selected item has another after it
                        viewModel.hasError.value = nextIndex < attachments.size - 1
                        viewModel.isLoading.value = true
                    }
                }
            }
        }
    }
}
