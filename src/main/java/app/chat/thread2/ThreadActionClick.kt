/*
 * A click handler that sends a translation-banner action to the fragment's view model, chosen by
 * the index it was built with.
 */
package app.chat.thread2

import app.chat.thread.EnableTranslations
import app.chat.thread.TranslateBannerDismissedObject
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment

class ThreadActionClick(
    private val index: Int,
    private val fragment: MessagesThreadFragment
) : () -> Unit {

    override fun invoke() {
        dispatchAction()
    }

    private fun dispatchAction() {
        // Index 0 enables translations. Any other value, including a negative one, dismisses the
        // translate banner.
        when (index) {
            0 ->
                fragment.viewModel.handleAction(EnableTranslations())

            else ->
                fragment.viewModel.handleAction(TranslateBannerDismissedObject())
        }
    }
}
