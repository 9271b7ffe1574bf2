package app.chat.threadinfo

import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies ThreadInfoViewModel.onEvent launches (the continuation it passes is always null
 * and not used). Held: they need ThreadInfoViewModel.
 */

/** ScreenLoadedEvent: loads the thread and points the attachments at it. */
@Suppress("UNUSED_PARAMETER")
class LoadScreenCoroutine(
    private val viewModel: ThreadInfoViewModel,
    private val event: ThreadInfoEvent,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ThreadDataSync(viewModel, event).sync()
}

/** ToggleTranslationsEvent: stores the thread's translation setting. */
@Suppress("UNUSED_PARAMETER")
class ToggleTranslationsCoroutine(
    private val viewModel: ThreadInfoViewModel,
    private val event: ThreadInfoEvent,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ThreadNotificationUpdater(viewModel, event).update()
}

/** NavigateToThreadAttachments: the screen is told to open the thread's attachments. */
@Suppress("UNUSED_PARAMETER")
class NavigateAttachmentsCoroutine(
    private val viewModel: ThreadInfoViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ThreadRefreshEmitter(viewModel).emit()
}
