package app.auth

import kotlinx.coroutines.flow.first
import okhttp3.Request
import app.featureflags.SuccessState

private suspend fun TokenRefreshAuthenticator.authHeaderInterceptor2(
    request: Request,
    authScheme: String

): Request? {

    /**
     * Fetches the current token info; only a successful state provides an ID token.
     */
    var accessToken = ""
    authRepository.authTokenInfoSuspend().first().run {
        if (this is SuccessState) {
            accessToken = data.idToken
        }
    }

    /**
     * Rebuilds the request with the new token and marks it as a retry,
     * or returns null when no token is available.
     */
    return if (accessToken.isNotBlank()) {
        request.newBuilder().apply {
            // removeHeader first ensures only one Authorization header remains; header() would
            // otherwise replace it anyway.
            removeHeader("Authorization")
            header("Authorization", "$authScheme $accessToken")
            // RetryNewToken tags the request as already retried with a fresh token.
            header("RetryNewToken", "Yes")
        }.build()
    } else {
        // Returning null from an OkHttp authenticator stops the retry and hands back the 401
        // response.
        null
    }
}
