package app.preferences

import android.app.Application
import android.content.Context
import androidx.datastore.dataStore
import app.badges.AppHelpers
import app.flow2.IndexedCollector
import app.mappers.PreferencesMappingFlow
import app.mappers.ModelMappers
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
    private val dataStoreFactory: AppHelpers,
    internal val preferencesScope: CoroutineScope
) : PreferencesRepository {

    /**
     * The delegate is created per repository instance; DataStore allows only one active instance
     * per file, so a second repository in one process would conflict over this file.
     */
    private val Context.userPreferencesStore by dataStore(
        fileName = "user_preferences.pb",
        serializer = ModelMappers(),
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
    val userId = MutableStateFlow("")
    val userName = MutableStateFlow("")
    val latestId = MutableStateFlow(-1L)
    val firstLaunch = MutableStateFlow(true)
    val rememberMe = MutableStateFlow(false)
    val session = MutableStateFlow(AppSession())
    val token = MutableStateFlow("")
    val deviceName = MutableStateFlow("")
    val lastSeen = MutableStateFlow(0L)
    val title = MutableStateFlow("")
    val urn = MutableStateFlow("")
    val subtitle = MutableStateFlow("")
    val description = MutableStateFlow("")
    val category = MutableStateFlow("")
    val currentUrn = MutableStateFlow("")
    val sessionId = MutableStateFlow("")
    val deviceId = MutableStateFlow("")
    val entries = MutableStateFlow<Map<String, Any>>(emptyMap())

    // Stored preferences, falling back to the serializer's default when the file can't be read
    private val stateCollector = PreferencesMappingFlow(
        7,
        dataStore.data.catch { exception ->
            if (exception is IOException) emit(ModelMappers().defaultValue) else throw exception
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
        return urn
    }

    override fun getCurrentUrn(): String = currentUrn.value

    /**
     * Falls back to -1 when the flow ends without emitting, matching the initial value of
     * latestId.
     */
    override suspend fun fetchLatestId(): Long =
        IndexedCollector(stateCollector, 24).firstOrNull() ?: -1L

    /**
     * Fire-and-forget: a failed write is not reported to the caller.
     */
    override fun updateUrnRecord(id: Long, urnId: String) {
        preferencesScope.launch {
            dataStore.updateData(SessionRefreshCoroutine(id, urnId, null))
        }
    }
}
