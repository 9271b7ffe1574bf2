package app.preferences

import androidx.datastore.core.DataStore

/**
 * Hands one of this package's Java update lambdas (a SuspendLambda implementing Function2, built
 * with a null completion, such as SessionRefreshCoroutine) to DataStore.updateData. At run time
 * they already are `suspend (LoginSession) -> LoginSession` functions; Kotlin only can't see it.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<LoginSession>.updateData(transform: (Any?, Any?) -> Any?): LoginSession =
    updateData(transform as suspend (LoginSession) -> LoginSession)
