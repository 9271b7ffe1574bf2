package preferences

import app.preferences.SetThemeUpdate
import app.preferences.UserPreferencesRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The login country picker's write, launched on the preferences scope (CountrySpinnerListener):
 * the selected country goes to the stored countryDomain (TertiarySetter), the region the interceptors read, in one DataStore update.
 */
class SaveCountryTask(private val store: UserPreferencesRepository, private val country: String) : suspend (CoroutineScope) -> Unit {
    /** The form the picker builds and launches (the continuation is the unused completion). */
    constructor(store: UserPreferencesRepository, country: String, continuation: Continuation<*>?) : this(store, country)

    override suspend fun invoke(scope: CoroutineScope) = SetThemeUpdate(store, country).run()
}
