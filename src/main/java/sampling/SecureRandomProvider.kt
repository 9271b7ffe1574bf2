/*
 * Returns a new SecureRandom on every call, used as a supplier function.
 */
package sampling

import java.security.SecureRandom

internal object SecureRandomProvider : () -> SecureRandom {
    override fun invoke(): SecureRandom = SecureRandom()
}
