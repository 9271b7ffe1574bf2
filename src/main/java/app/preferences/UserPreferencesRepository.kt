package app.preferences

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import app.badges.AppHelpers
import kotlinx.coroutines.flow.map
import app.mappers.PreferencesMappingFlow
import data.prefs.AppPrefs
import data.prefs.AppSession
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class UserPreferencesRepository(
    application: Application,
    @JvmField val dataStoreFactory: AppHelpers,
    @JvmField internal val preferencesScope: CoroutineScope
) : PreferencesRepository {

    /**
     * The delegate is created per repository instance; DataStore allows only one active instance
     * per file, so a second repository in one process would conflict over this file.
     */
    private val Context.userPreferencesStore by androidx.datastore.dataStore(
        fileName = "user_preferences.pb",
        serializer = LoginSessionSerializer(),
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    /**
     * Every write below goes through this store; updateData runs transforms one at a time, so
     * concurrent launches never interleave their changes.
     */
    internal val dataStore = application.userPreferencesStore

    /**
     * These flows start at placeholder values (empty strings, -1, true, false, 0) until the first
     * stored preferences arrive.
     */
    /** [preferencesScope] under the name the filter and credential writers launch in. */
    @JvmField val scope: CoroutineScope = preferencesScope

    @JvmField val nameFlow = MutableStateFlow("")
    @JvmField val flagFlow = MutableStateFlow("")
    @JvmField val timestampFlow = MutableStateFlow(-1L)
    /** The last sign-in's biometric choice (fingerPrintEnabled): the login screen's session flag starts from it. */
    @JvmField val loadingFlow = MutableStateFlow(true)
    @JvmField val observingFlow = MutableStateFlow(false)
    @JvmField val defaultStateFlow = MutableStateFlow(AppSession())
    @JvmField val artistFlow = MutableStateFlow("")
    @JvmField val urnFlow = MutableStateFlow("")
    @JvmField val lengthFlow = MutableStateFlow(0L)
    @JvmField val titleFlow = MutableStateFlow("")
    @JvmField val resultFlow = MutableStateFlow("")
    @JvmField val subtitleFlow = MutableStateFlow("")
    @JvmField val albumFlow = MutableStateFlow("")
    @JvmField val genreFlow = MutableStateFlow("")
    @JvmField val currentUrnFlow = MutableStateFlow("")
    @JvmField val summaryFlow = MutableStateFlow("")
    @JvmField val extraFlow = MutableStateFlow("")
    @JvmField val entriesFlow = MutableStateFlow<List<Any?>>(emptyList())

    /** The chat API's base URL (the stored chatURL): the messages Retrofit of the graph is built on it. */
    @JvmField val messagesUrl: StateFlow<String> = albumFlow

    /** The chat socket's URL (the stored socketURL): the ChatConfig the chat repositories connect with. */
    @JvmField val downloadUrl: StateFlow<String> = genreFlow

    /** The remember-me flag goes to the stored session (RememberMeCoroutine). */
    override fun setRememberMe(flag: Boolean) = setFlagSuspend(flag)

    // Stored preferences, falling back to the serializer's default when the file can't be read
    private val stateCollector = PreferencesMappingFlow(
        7,
        dataStore.data.catch { exception ->
            if (exception is IOException) emit(LoginSessionSerializer().defaultValue) else throw exception
        },
        this
    )

    /**
     * Collection lives as long as preferencesScope; cancelling that scope stops the flows above
     * from following the store.
     */
    init {
        preferencesScope.launch {
            // collectLatest drops work for an older snapshot when a newer one arrives, so only the
            // most recent stored state is applied.
            stateCollector.collectLatest(InstitutionFlowHelpers(this@UserPreferencesRepository))
        }
    }

    /**
     * Returns before the write finishes, so the returned flow can still hold the previous value
     * for a moment.
     */
    override fun setUrnAndObserve(value: String): StateFlow<String> {
        preferencesScope.launch {
            dataStore.updateData(BundledRequestsBuilder(value))
        }
        return resultFlow
    }

    override fun getCurrentUrn(): String = currentUrnFlow.value

    /**
     * Falls back to -1 when the flow ends without emitting, matching the initial value of
     * latestId.
     */
    override suspend fun fetchLatestId(): Long =
        stateCollector.map { it.appSession.mediaDefaultProfileId }.firstOrNull() ?: -1L

    /**
     * The stored session's token, read from the store itself (empty without a stored session): the
     * start screen's choice between home and the login screen.
     */
    suspend fun storedToken(): String =
        stateCollector.map { it.appSession.userToken.token }.firstOrNull() ?: ""

    /** The last sign-in's biometric choice (its switch, stored as fingerPrintEnabled), read from the store itself. */
    suspend fun storedBiometricChoice(): Boolean =
        stateCollector.map { it.fingerPrintEnabled }.firstOrNull() ?: false

    /**
     * Fire-and-forget: a failed write is not reported to the caller.
     */
    override fun updateUrnRecord(id: Long, urnId: String) {
        preferencesScope.launch {
            dataStore.updateData(SessionRefreshCoroutine(id, urnId, null))
        }
    }

    override val artist: StateFlow<String>
        get() = artistFlow

    override val usesSubtitle: StateFlow<String>
        get() = subtitleFlow

    override val observing: StateFlow<Boolean>
        get() = observingFlow

    override val defaultState: StateFlow<AppSession>
        get() = defaultStateFlow

    override val title: StateFlow<String>
        get() = titleFlow

    override fun setTitle(title: String) = setTitleSuspend(title)

    override fun setName(name: String) = setNameSuspend(name)

    override fun clearAll() = clearAllSuspend()

    /**
     * The stored product permission is kept (the token carries none).
     */
    override fun setRecord(email: String, avatar: String, clientId: Long, roles: Map<String, String>) {
        preferencesScope.launch {
            dataStore.updateData(ExtrasCoroutine(defaultStateFlow.value.productPermission, clientId, this@UserPreferencesRepository, email, avatar, roles, null))
        }
    }

    /**
     * Stores the token that [artist] then reads (the session token of the stored user token).
     */
    override fun updateToken(token: String) {
        preferencesScope.launch {
            ClearTokenUpdate(this@UserPreferencesRepository, token).run()
        }
    }
}
