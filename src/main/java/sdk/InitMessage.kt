/*
 * Supplies one of two fixed SDK initialization messages as a no-argument lambda; any kind other
 * than 0 gives the second message.
 */
package sdk

import kotlin.jvm.internal.Lambda

class InitMessage(val kind: Int) : Lambda<String>(0), () -> String {

    override fun invoke(): String = when (kind) {
        0 -> "The Datadog library has already been initialized."
        else -> "Cannot create SDK instance ID, stopping SDK initialization."
    }

    companion object {
        @JvmField
        val FIRST = InitMessage(0)

        @JvmField
        val SECOND = InitMessage(1)
    }
}
