/*
 * A shared callback whose call does nothing.
 */
package app.chat.thread2

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
