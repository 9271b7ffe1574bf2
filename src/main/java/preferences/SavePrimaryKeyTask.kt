package preferences

import app.preferences.SetUserUpdate
import app.preferences.UserPreferencesRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The login country picker's write, launched on the preferences scope (CountrySpinnerListener):
 * the region's first key goes to the stored clientIdAuth (PrimarySetter), in one DataStore update.
 */
class SavePrimaryKeyTask(private val store: UserPreferencesRepository, private val key: String) : suspend (CoroutineScope) -> Unit {
    /** The form the picker builds and launches (the continuation is the unused completion). */
    constructor(store: UserPreferencesRepository, key: String, continuation: Continuation<*>?) : this(store, key)

    override suspend fun invoke(scope: CoroutineScope) = SetUserUpdate(store, key).run()
}
