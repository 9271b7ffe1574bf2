/*
 * Wraps the receiver's refresh call as a no-argument function returning Unit.
 */
package app.database.support

class ReceiverDelegateFunction(
    private val receiver: ObservedQuery,
) : Function0<Unit> {

    override fun invoke() {
        this.receiver.refresh()
    }
}
