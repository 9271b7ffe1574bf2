package app.auth

import kotlinx.coroutines.flow.first
import okhttp3.Request
import app.featureflags.SuccessState
import app.featureflags.LoadingState
import app.featureflags.UiState
import com.branelor.auth.provider.domain.AuthTokenInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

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
            accessToken = (data as AuthTokenInfo).idToken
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

/**
 * The token refresh (SyncStepContinuation variant 0: refreshOAuthToken with the stored client id and
 * refresh token, the new tokens saved by ProfileFetchTask) without its loading emission, as the
 * login screen's refresh reads it (IndexedCollector / FlowStage 14): the first value is the result.
 */
fun AuthRepository.authTokenInfoSuspend(): Flow<UiState> =
    SyncStepContinuation(this, 0).flow.filter { it !is LoadingState }

/**
 * The block TokenRefreshAuthenticator runs with runBlocking after a 401: the request again with a
 * freshly refreshed token under the failed request's scheme, or null when no token came back.
 */
class RefreshedRequestLambda(
    private val authenticator: TokenRefreshAuthenticator,
    private val request: Request,
    private val authScheme: String
) : suspend (CoroutineScope) -> Request? {
    /** The form the authenticator builds (the continuation is the unused completion). */
    constructor(authenticator: TokenRefreshAuthenticator, request: Request, authScheme: String, continuation: Continuation<*>?) :
        this(authenticator, request, authScheme)

    override suspend fun invoke(scope: CoroutineScope): Request? = authenticator.authHeaderInterceptor2(request, authScheme)

    companion object {
        /**
         * kotlinx runBlocking for the authenticator's Java call: OkHttp's authenticate() may not throw
         * the InterruptedException that runBlocking declares to Java; an interrupt surfaces unchecked.
         */
        @JvmStatic
        fun runBlocking(context: kotlin.coroutines.CoroutineContext, block: suspend (CoroutineScope) -> Request?): Request? =
            kotlinx.coroutines.runBlocking(context) { block(this) }
    }
}
