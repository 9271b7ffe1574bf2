package app.chat.thread

import app.messages.chat.ChatRepository

/**
 * Leaving a thread drops this screen's subscription to it (the thread view model leaves the
 * previous thread before it observes the next one, and leaves the selected one when cleared).
 */
fun ChatRepository.leaveThread(threadId: String) = unsubscribe(threadId)

/**
 * The thread screen's onDestroy sends this with the selected thread id (an empty one without a
 * selection): the screen goes away, so it leaves the thread (ChatRepository.unsubscribe sends the
 * socket's disconnect message).
 */
fun ChatRepository.sendMessage(threadId: String) = leaveThread(threadId)
