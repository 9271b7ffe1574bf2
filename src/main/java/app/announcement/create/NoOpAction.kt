/*
 * Do-nothing action, shared as one instance wherever a callback is required.
 */
package app.announcement.create

internal class NoOpAction : () -> Unit {
    override fun invoke() {}

    companion object {
        val NO_OP = NoOpAction()
    }
}
