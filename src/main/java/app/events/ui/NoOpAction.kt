package app.events.ui

/**
 * Empty callback for places that require a () -> Unit but need no action.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
