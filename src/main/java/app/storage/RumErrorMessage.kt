/*
 * Holds fixed log messages for an NDK crash report that cannot become a RUM error. Each message is
 * a function returning its text, and the private constructor limits instances to the two in the
 * companion.
 */
package app.storage

internal class RumErrorMessage private constructor(private val value: String) : () -> String {
    override fun invoke(): String {
        return value
    }

    companion object {
        val notRegisteredMessage =
            RumErrorMessage(
                "RUM feature is not registered, won't report NDK crash info as RUM error."
            )
        val malformedEventMessage =
            RumErrorMessage(
                "RUM feature received a NDK crash event where one or more mandatory" +
                    " (timestamp, signalName, stacktrace, message, lastViewEvent) fields are " +
                    "either missing or have wrong type."
            )
    }
}
