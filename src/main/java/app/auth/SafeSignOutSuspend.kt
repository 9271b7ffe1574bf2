package app.auth

import com.microsoft.identity.client.exception.MsalClientException
import timber.log.Timber

/**
 * Signs out of the single-account Microsoft client, if one was created; a client-side failure is
 * only logged.
 */
internal suspend fun safeSignOutSuspend(authRepository: AuthRepository) {
    try {
        authRepository.singleAccountApp?.signOut()
    } catch (e: MsalClientException) {
        Timber.e(e)
    }
}
