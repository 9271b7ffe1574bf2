package app.chat.thread2

import com.branelor.chat.ui.messages.thread.presentation.MessageInfoFragment

/**
 * Collects the view model's event flow until the coroutine is cancelled; each event goes to
 * MessageInfoTypeCollector with the fragment.
 */
suspend fun collectMessageInfoFlow(fragment: MessageInfoFragment) {
    fragment.viewModel.events.collect(MessageInfoTypeCollector(fragment))
}

/**
 * The coroutine body that MessageInfoFragment launches when started, under the name it calls it
 * by; the continuation it passes is always null and is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MessageInfoFlowCollector(
    fragment: MessageInfoFragment,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { collectMessageInfoFlow(fragment) }
