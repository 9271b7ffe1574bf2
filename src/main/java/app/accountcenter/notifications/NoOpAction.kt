/*
 * A function object that does nothing when invoked, shared through NO_OP.
 */
package app.accountcenter.notifications

private class NoOpAction : () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField val NO_OP = NoOpAction()
    }
}
