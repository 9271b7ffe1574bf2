/*
 * Builds the warning text for an out-of-range sample rate as a function object. The flag chooses
 * between the below-0 wording and the above-100 wording.
 */
package sampling

internal class SampleRateMessage(private val valueBelowZero: Boolean, private val providedValue: Float) :
    () -> String {
    /**
     * A false flag always gives the above-100 text, so 150 yields "...150.0 is above 100, setting
     * it to 100."
     */
    override fun invoke(): String = if (valueBelowZero) {
        "Sample rate value provided $providedValue is below 0, setting it to 0."
    } else {
        "Sample rate value provided $providedValue is above 100, setting it to 100."
    }
}
