/*
 * A single shared callback that does nothing when invoked.
 */
package app.scores

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
