package app.preferences

import data.prefs.AppPrefs

/**
 * UserPreferencesRepository's collectLatest action: applies each stored snapshot to the
 * repository's state flows (FlowStateUpdater's body).
 */
class InstitutionFlowHelpers(private val repository: UserPreferencesRepository) : suspend (AppPrefs) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(snapshot: AppPrefs) {
        (FlowStateUpdater(repository, null) as suspend (AppPrefs) -> Unit)(snapshot)
    }
}
