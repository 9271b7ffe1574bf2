package app.chat.thread

import app.messages.chat.ChatRepository
import app.messages.chat.MercurySubscriptionCollector
import kotlinx.coroutines.launch

/**
 * Subscribes to the thread's socket updates (the counterpart of [ChatRepository.unsubscribe]): the
 * collector opens or reuses the thread's subscription and routes its updates; the class id is the
 * channel-2 (last read) id, the user id the one incoming messages are checked against.
 */
fun ChatRepository.observeThread(classId: String?, threadId: String, userId: String?) {
    coroutineScope.launch {
        MercurySubscriptionCollector(this@observeThread, threadId, classId, userId)(this)
    }
}
