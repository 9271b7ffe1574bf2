/*
 * A Function0 that does nothing, shared through INSTANCE where a callback is required.
 */
package app.rooms.assignment

class UnitCallback : Function0<Unit> {

    override fun invoke() {}

    companion object {
        val INSTANCE = UnitCallback()
    }
}
