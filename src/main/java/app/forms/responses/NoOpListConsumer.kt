/*
 * A shared list callback that ignores whatever list it receives.
 */
package app.forms.responses

object NoOpListConsumer : (List<Any?>) -> Unit {

    override operator fun invoke(it: List<Any?>) {
    }
}
