/*
 * Fetches feature flags from a remote source and copies each one into both the map in store and
 * flagManager.
 */
package coroutines

import app.featureflags.FeatureFlags
import app.result2.Failure
import app.result2.Result
import app.result2.Success
import database.ActivityComponentHolder

class SuspendFunction(

    val store: ActivityComponentHolder,
    val remoteSource: remote.SuspendFunction,
    val flagManager: FeatureFlags,

    ) {


    /**
     * On success, each entry is written to both places before Success(Unit) returns. A failure is
     * passed on with its cause, and nothing is stored.
     */
    suspend fun loadFlags(baseUrl: String) : Result<Unit, Failure>{
        val flagsResult = remoteSource.fetchFlags(baseUrl)
        when(flagsResult){
            is Success -> {
                flagsResult.data.map {
                    store.map[it.key] = it.value
                    flagManager.storeFlag(it.value, it.key)
                }

                return Success(Unit)
            }
            is Failure -> return Failure(flagsResult.failure)
        }

    }


}
