/*
 * A function that takes nothing and does nothing; NOOP is one shared instance to reuse.
 */
package app.approval

internal class EmptyAction : () -> Unit {
    companion object {
        val NOOP = EmptyAction()
    }

    override fun invoke() = Unit
}
