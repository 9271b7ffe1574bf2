/*
 * Asks the auth service to resend the code, wrapping the token in ResendOTPCode.
 */
package app.auth

import com.branelor.auth.provider.network.models.ResendOTPCode

class ResendOtpLambda(private val repository: AuthRepository, private val token : String) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repository.authServiceAPI.get().resendMfaCode(ResendOTPCode(token))
    }
}
