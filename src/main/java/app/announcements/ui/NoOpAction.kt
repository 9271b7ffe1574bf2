package app.announcements.ui

/**
 * Shared empty callback for places that need a function but no action.
 */
object NoOpAction : () -> Unit {
    override fun invoke(): Unit {}

    /** The shared instance under the name the Java callers read (StreamClickListener). */
    @JvmField
    val instance: NoOpAction = this
}
