/*
 * Predicate passing every ThreadEvent except ExistingThread ones.
 */
package app.chat.thread

private object IsNotThreadEventFilter : (ThreadEvent) -> Boolean {
    override fun invoke(event: ThreadEvent): Boolean {
        return event !is ThreadEvent.ExistingThread
    }
}
