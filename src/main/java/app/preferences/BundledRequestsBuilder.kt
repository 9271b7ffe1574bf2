package app.preferences

/**
 * DataStore transform that stores [appVersion] as the app version (NameUpdater's body);
 * UserPreferencesRepository.setUrnAndObserve runs it.
 */
class BundledRequestsBuilder(private val appVersion: String) : suspend (LoginSession) -> LoginSession {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(session: LoginSession): LoginSession =
        (NameUpdater(appVersion, null) as suspend (LoginSession) -> LoginSession)(session)
}
