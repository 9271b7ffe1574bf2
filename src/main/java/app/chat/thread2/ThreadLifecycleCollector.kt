package app.chat.thread2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment

/**
 * Collects the view model's combined state into the fragment while its
 * view is at least started.
 */
internal suspend fun com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment.collectThreadLifecycle() {
    // Collection stops when the view falls below STARTED and restarts from the latest state when
    // it starts again.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.combinedState.collect(RecipientsListCollector(this@collectThreadLifecycle))
    }
}

/**
 * The coroutine body that MessagesThreadFragment launches, under the name it calls it by; the
 * continuation it passes is always null and is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ThreadLifecycleCollector(
    fragment: MessagesThreadFragment,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.collectThreadLifecycle() }

/**
 * The recipients the search leaves (the view model's combined state) go to the thread screen's
 * recipients list.
 */
class RecipientsListCollector(
    private val fragment: MessagesThreadFragment,
) : kotlinx.coroutines.flow.FlowCollector<List<com.branelor.chat.ui.messages.thread.models.RecipientUI>> {
    override suspend fun emit(value: List<com.branelor.chat.ui.messages.thread.models.RecipientUI>) {
        fragment.recipientsAdapter.submitList(value)
    }
}
