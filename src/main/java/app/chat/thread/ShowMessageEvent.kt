package app.chat.thread

/**
 * The thread info screen's navigation for a thread id, under the name the first commit's ThreadIdEmitter2
 * emits it by (the other thread-id emitter, ThreadIdEmitter, opens the thread's attachments; the screen's
 * effect handler opens the thread's info for this one).
 */
typealias ShowMessageEvent = NavigateToThreadInfoForThread
