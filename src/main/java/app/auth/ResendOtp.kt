package app.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks the server to send a new one-time code for [token]; emits a loading state, then the
 * request's result.
 */
fun AuthRepository.resendOtp(token: String): Flow<Any?> = flow(ResendOtpFlowLambda(this, token))
