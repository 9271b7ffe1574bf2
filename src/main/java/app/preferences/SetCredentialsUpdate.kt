/*
 * Holds a key and three strings and writes them to the preferences DataStore through PairUpdater.
 * The update can be run directly or launched as a suspend lambda on a CoroutineScope.
 */
package app.preferences

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetCredentialsUpdate(private val store: UserPreferencesRepository, private val key: String, private val secondValue: String, private val thirdValue: String, private val fourthValue: String) : suspend (CoroutineScope) -> Unit {
    /** The form rooms.info.NetworkRequest builds and launches on the repository's scope (the continuation is unused). */
    constructor(store: UserPreferencesRepository, key: String, secondValue: String, thirdValue: String, fourthValue: String, continuation: Continuation<*>?) :
        this(store, key, secondValue, thirdValue, fourthValue)

    /**
     * The scope is ignored, and invoking only runs the update.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        this.store.dataStore.updateData(PairUpdater(key, secondValue, thirdValue, fourthValue, null))
    }
}
