package app.events.ui

/**
 * Empty callback for places that require a () -> Unit but need no action.
 */
object NoOpAction : () -> Unit {
    /** The instance under the name the Java callers (EventsClickListener) read. */
    @JvmField
    val instance: NoOpAction = this

    override fun invoke() {
    }
}
