package preferences

import app.preferences.SetLocaleUpdate
import app.preferences.UserPreferencesRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The login country picker's write, launched on the preferences scope (CountrySpinnerListener):
 * the region's second key goes to the stored clientSecret (SecondarySetter), in one DataStore update.
 */
class SaveSecondaryKeyTask(private val store: UserPreferencesRepository, private val key: String) : suspend (CoroutineScope) -> Unit {
    /** The form the picker builds and launches (the continuation is the unused completion). */
    constructor(store: UserPreferencesRepository, key: String, continuation: Continuation<*>?) : this(store, key)

    override suspend fun invoke(scope: CoroutineScope) = SetLocaleUpdate(store, key).run()
}
