package app.auth

import app.analytics.Analytics
import app.analytics3.AmplitudeSystem
import auth.AuthApi
import com.branelor.auth.provider.domain.AuthServiceUser
import com.branelor.auth.provider.network.models.AuthServiceUserDTO
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import dispatchers.DispatcherProvider
import java.nio.charset.Charset
import java.util.Base64
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.preferences.NotificationPreference
import app.preferences.PreferencesRepository
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import timber.log.Timber
import app.common.util.TextBindingAdapters
import android.os.Build

/**
 * Holds the signed-in user decoded from the JWT, the push token and login state; the token is
 * mirrored into preferences and the header interceptor.
 */
class AuthRepository @Inject constructor(
    val authServiceAPI: Provider<AuthApi>,
    val authMapper: AuthTokenMapper,
    private val authTokenInterceptor: Provider<AuthHeaderInterceptor>,
    @JvmField val preferences: PreferencesRepository,
    private val analytics: Analytics,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * SupervisorJob keeps one failed launch, such as a token sync, from cancelling the others
     * started on this scope.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val _loggedIn = MutableStateFlow(false)
    val loggedIn: StateFlow<Boolean> = _loggedIn
    @JvmField var microsoftLogin: ((UiState) -> Unit)? = null
    var logoutCallback: ((LogoutResult) -> Unit)? = null
    private val _user = MutableStateFlow(AuthServiceUser())
    val user: StateFlow<AuthServiceUser> = _user
    /**
     * Stays empty unless set elsewhere, so userId() returns an empty string and token sync is
     * skipped.
     */
    private val urn = MutableStateFlow("")
    /**
     * The Google sign-in client that the login screen builds; LoginClickListener reads it as a field.
     */
    @JvmField var googleSignInClient: GoogleSignInClient? = null
    @JvmField var singleAccountApp: ISingleAccountPublicClientApplication? = null

    private val _fcmToken = MutableStateFlow("")

    val fcmToken: StateFlow<String> = _fcmToken

    private val _displayName = MutableStateFlow("")
    val displayName: StateFlow<String> = _displayName

    private val _roles = MutableStateFlow<List<NotificationPreference>>(emptyList())

    val roles: StateFlow<List<NotificationPreference>> = _roles

    /**
     * Java callers of the account center read these as fields: the same flows as [roles] and [user].
     */
    @JvmField val notificationPreferences: StateFlow<List<NotificationPreference>> = _roles
    @JvmField val userState: StateFlow<AuthServiceUser> = _user

    /**
     * E-mail of the signed-in user, as decoded from the token by [storeToken].
     */
    @JvmField val email: Flow<String> = _user.map { it.email }

    /**
     * Time zone of the account, shown and changed in the account center.
     */
    @JvmField val timeZone = MutableStateFlow("")

    fun getCurrentUserId(): String = userId()

    /**
     * The signed-in user (the same flow as [user]), as the Kotlin login flow reads it
     * (`authUser`; Java callers call getAuthUser()).
     */
    val authUser: StateFlow<AuthServiceUser> get() = user

    /** The signed-in user's flow under the name the home screen reads (HomeViewModel: badges, account row). */
    @JvmField val authUserFlow: MutableStateFlow<AuthServiceUser> = _user

    /**
     * The signed-in user, as the badge subscription reads it.
     */
    fun getAuthUserState(): StateFlow<AuthServiceUser> = user

    /**
     * The user id stored by the login flow ([setUserId]), the one [userId] returns.
     */
    fun getUserIdState(): StateFlow<String> = urn

    /**
     * Stores the signed-in user's id after login, before analytics receives it.
     */
    fun setUserId(id: String) {
        urn.value = id
    }

    /**
     * The auth token sent with the badge subscription.
     */
    fun getAuthorization(): String = getAuthToken()

    /**
     * Badges (AppSync) url of the organization, stored by the login flow from its DNS settings.
     */
    private var apiUrl = ""

    fun storeDnsInfo(badgesUrl: String) {
        apiUrl = badgesUrl
    }

    fun getApiUrl(): String = apiUrl

    /**
     * Key of the stored url: AppSyncClientProvider rebuilds its client when it changes.
     */
    fun getUrlKey(): String = apiUrl

    /**
     * Base url of the badges api; SocketSubscriber sends its host with the subscription.
     */
    fun getBaseUrl(): String? = apiUrl

    /**
     * Status text of the login; the login flow clears it after storing the DNS info.
     */
    private var statusText = ""

    fun setStatusText(text: String) {
        statusText = text
    }

    /**
     * Whether notifications may be posted, reported with the `logged_in` event.
     */
    fun setNotificationsPermitted(permitted: Boolean) {
        pushNotificationsEnabled = permitted
    }

    /**
     * Whether the account's media session allows any section (the login's school setup tells it
     * before the schools load).
     */
    val remoteNotifAccountData = MutableStateFlow(false)

    fun notifyRemoteNotifAccountData(hasSections: Boolean) {
        remoteNotifAccountData.value = hasSections
    }

    /**
     * The end of a login: logs the `logged_in` event.
     */
    fun onLoginCompleted() = logLogin()

    /**
     * Time zone of the account, from the user details fetched at login.
     */
    /** Whether the session is kept after the app closes (the login's remember-me choice). */
    fun setKeepFreshSession(keep: Boolean) = preferences.setRememberMe(keep)

    fun setTimeZone(zone: String) {
        timeZone.value = zone
    }

    /**
     * Notification services of the account, from the user details fetched at login
     * (RoomsUser.notificationPreferences, a list of [NotificationPreference]).
     */
    @Suppress("UNCHECKED_CAST")
    fun setServices(services: List<*>) {
        _roles.value = services as List<NotificationPreference>
    }

    /**
     * Starts the Google sign-in activity with the sign-in intent; set by the login screen.
     */
    @JvmField var googleLogin: ((android.content.Intent) -> Unit)? = null

    /**
     * Set by the login screen: receives the sign-in result (a UiState holding the provider token).
     */
    @JvmField var onSignInSuccess: ((Any?) -> Unit)? = null

    /**
     * Set by the login screen with the callback that launches the account-chooser intent: the same
     * hook as googleLogin, which LoginClickListener invokes with the Google sign-in intent.
     */
    var onSignInFailure: ((Any?) -> Unit)?
        get() = googleLogin?.let { launch -> { value: Any? -> launch(value as android.content.Intent) } }
        set(value) { googleLogin = value }

    /**
     * Device id sent as `device_id` with every token request; LoginFragment sets it to the
     * device's ANDROID_ID.
     */
    @JvmField val clientId = MutableStateFlow("")

    /**
     * Sets [clientId]: LoginFragment hands it the device's ANDROID_ID when the screen opens.
     */
    inner class DeviceIdSetter {
        fun update(id: String) {
            clientId.value = id
        }
    }

    val deviceIdSetter = DeviceIdSetter()

    /**
     * The saved username ([currentEmail]) the login screen prefills its fields with; the same value
     * LoginClickListener compares the typed username against.
     */
    fun getSavedText(): String = currentEmail()

    /**
     * Clears the stored session, as [resetToken] does (the terms of use screen's reset tasks).
     */
    fun reset() = resetToken(this)

    /**
     * Login method reported with the `logged_in` event.
     */
    @JvmField var loginMethod = "refresh_token"

    /**
     * Returned by [currentSubtitle] when no value is stored.
     */
    private var fallbackValue = ""

    /**
     * Reported as the `push_notifications_permission_enabled` parameter of the `logged_in` event.
     */
    var pushNotificationsEnabled: Boolean = false
    private val _stagedToken = MutableStateFlow<UiState>(LoadingState(""))

    fun artist(): String {
        return preferences.artist.value
    }

    /**
     * The stored auth token, the value that AppSyncAuthInterceptor sends as its auth header.
     */
    fun getAuthToken(): String = artist()

    /**
     * Stored value, or [fallbackValue] when it is empty.
     */
    fun currentSubtitle(): String {
        return preferences.usesSubtitle.value
            .takeIf { it.isNotEmpty() } ?: fallbackValue
    }

    /**
     * Returns the stored email only while observing is true; otherwise the result is empty.
     */
    fun currentEmail(): String {
        return preferences.observing.value
            .takeIf { it }
            ?.run { preferences.defaultState.value.email }
            .orEmpty()
    }

    /**
     * substringAfterLast returns the whole string when the prefix is absent, so a plain id passes
     * through unchanged.
     */
    /**
     * Accepts the terms of use for the signed-in user (the terms screen's accept button): a
     * success state (true) when the server took it, otherwise an error state (false) with the HTTP
     * message and code.
     */
    suspend fun acceptTermsOfUse(): UiState {
        val response = authServiceAPI.get().acceptTermsOfUse(authUser.value.userId)
        return if (response.isSuccessful) {
            SuccessState(true)
        } else {
            ResourceErrorState(false, response.message(), response.code(), 0, 0)
        }
    }

    fun userId(): String =
        urn.value.substringAfterLast("urn:branelor:global:sso:user:")

    /**
     * Saves [token] and launches its sync for [id] when both are set
     * and the token differs from the stored one.
     */
    fun syncToken(id: String, token: String) {
        val job = CompletableDeferred<Unit>()
        // An empty id or token, or a token equal to the stored one, does nothing, so repeated
        // calls with one token sync only once.
        if (id.isNotEmpty() && token.isNotEmpty() && token != preferences.title.value) {
            // The token is saved before the launch, so a second call with it returns early even
            // while the first sync is still running.
            saveFcmToken(token)
            scope.launch { RecordDeviceFlowLambda(this@AuthRepository, id, token, job)(this) }
        }
    }

    /**
     * Syncs [firebaseToken], fetching the current one from Firebase when it is empty.
     */
    fun registerFcmToken(firebaseToken: String) {
        if (firebaseToken.isEmpty()) {
            // The token arrives asynchronously; a failed fetch is dropped silently and nothing is
            // synced.
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (it.isSuccessful) {
                    syncToken(userId(), it.result)
                }
            }
        } else {
            syncToken(userId(), firebaseToken)
        }
    }

    fun saveFcmToken(token: String) {
        preferences.setTitle(token)
    }

    fun logLogin() {
        _loggedIn.value = true
        analytics.logEvent(
            "logged_in",
            mapOf(
                "login_method" to loginMethod,
                "push_notifications_permission_enabled" to pushNotificationsEnabled
            ),
            AmplitudeSystem.a
        )
    }

    /**
     * Logout
     */
    suspend fun signOut() {
        // Without rooms the session is cleared locally with no logout request.
        if (!_user.value.isRoomsEnabled()) {
            saveFcmToken("")
            storeToken("")
            preferences.clearAll()
            _user.value = AuthServiceUser()
            analytics.clear()
        } else {
            // Local data is cleared on both success and error; any other state leaves the session
            // stored, though loggedIn still turns false below.
            when (TextBindingAdapters.safeApiCall { authServiceAPI.get().deleteDeviceToken(userId(), preferences.title.value) }) {
                is ResourceErrorState, is SuccessState -> {
                    saveFcmToken("")
                    storeToken("")
                    preferences.clearAll()
                    _user.value = AuthServiceUser()
                    analytics.clear()
                }
                else -> Unit
            }
        }
        // Runs on every path, including when the logout call returned neither success nor error.
        // The login screen opens once the stored refresh token is gone (it would sign in again with it).
        preferences.setName("")
        preferences.defaultState.first { it.userToken.refreshToken.isEmpty() }
        _loggedIn.value = false
    }

    fun updateName(token: String) {
        preferences.setName(token)
    }

    /**
     * Stores the refresh token of a token response (the value LoginViewModel reads back to
     * refresh the session on the next start).
     */
    fun saveRefreshToken(token: String) = updateName(token)

    /**
     * Stores the id token of a token response: the JWT [storeToken] decodes into the user.
     */
    fun saveIdToken(token: String) = storeToken(token)

    /**
     * The stored auth token ([getAuthToken]) and the header token are both the one [storeToken]
     * writes; an empty value clears them.
     */
    fun saveAuthToken(token: String) = storeToken(token)

    fun saveAccessToken(token: String) = storeToken(token)

    /**
     * The session token last stored by [storeToken] (the one the auth header carries); null
     * before any token was stored. DocumentMapper appends it to private file URLs as "jwt".
     */
    fun getToken(): String? = authTokenInterceptor.get().accessToken

    /**
     * Decodes the JWT payload of [token] into the current user and stores the token;
     * a blank token clears the session instead.
     */
    fun storeToken(token: String) {
        val email: String
        val avatar: String
        val roles: Map<String, String>

        // isNullOrBlank also treats whitespace-only tokens as a sign-out.
        if (!token.isNullOrBlank()) {
            // Any failure (no second segment, bad Base64, bad JSON) is logged and gives null, so
            // every field below falls back to its default.
            val decodedToken = try {
                val parts = token.split(".")
                val charset = Charset.forName("UTF-8")

                // java.util.Base64 needs API 26; older devices use the Android decoder with the
                // same URL-safe alphabet.
                val payload = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    Base64.getUrlDecoder().decode(parts[1].toByteArray(charset))
                } else {
                    android.util.Base64.decode(parts[1].toByteArray(charset), android.util.Base64.URL_SAFE)
                }

                val part1 = String(payload, charset)
                val gson = Gson()

                gson.fromJson(part1, AuthServiceUserDTO::class.java)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

            val urn = decodedToken?.sub ?: ""
            email = decodedToken?.email ?: ""
            avatar = decodedToken?.avatar ?: ""
            // A missing client id becomes "0", which setRecord turns back into 0L.
            val clientId = (decodedToken?.clientId ?: 0).toString()
            val isRoomsEnabled = decodedToken?.pendingTermsOfUse ?: false
            val gson = GsonBuilder().create()
            val lmsRolesType = object : TypeToken<Map<String?, String?>?>() {}.type
            val rolesMap = LinkedHashMap<String, String>()
            // Entries of the "lms" role are flattened into "lms_"-prefixed keys
            decodedToken?.roles?.filterValues { it != null }?.map { (key, value) ->
                if (key == "lms") {
                    // The lms value is a nested object; re-reading its JSON tree as a string map
                    // turns {"lms": {"role": "x"}} into the key "lms_role".
                    gson.fromJson<Map<String?, String?>?>(gson.toJsonTree(value), lmsRolesType)!!
                        .map { (lmsKey, lmsValue) ->
                            rolesMap.put("lms_$lmsKey", lmsValue.toString())
                        }
                } else {
                    rolesMap.put(key, value.toString())
                }
            }
            roles = rolesMap
            val locale = decodedToken?.locale ?: ""

            _user.value = AuthServiceUser(
                urn,
                email,
                avatar,
                clientId,
                isRoomsEnabled,
                roles,
                locale
            )

            val user = _user.value
            preferences.setRecord(
                user.email,
                user.avatar,
                user.clientId.toLong(),
                user.roles
            )
        } else {
            clearSession()
        }
        // Runs for blank tokens too, so the stored token and interceptor header are overwritten
        // with the empty value after clearSession.
        preferences.updateToken(token)
        authTokenInterceptor.get().accessToken = token
    }

    fun clearSession() {
        // The handler signs out synchronously; the suspend sign-out then runs on the IO scope, so
        // storeToken returns before it finishes.
        googleSignInClient?.signOut()
        scope.launch() { safeSignOutSuspend(this@AuthRepository) }
    }

    fun updateNotificationPreference(preference: NotificationPreference) {
        val key = preference.service
        val currentRoles = _roles.value

        // An existing key is replaced in place, keeping list order; a new key is appended at the
        // end.
        if (currentRoles.any { it.service == key }) {
            _roles.value = currentRoles.map {
                if (it.service == key) NotificationPreference(key, preference.channel, preference.enabled) else it
            }
        } else {
            _roles.value = _roles.value + preference
        }
    }

    companion object {
        fun resetToken(authRepository: AuthRepository) {
            authRepository.storeToken("")
        }
    }


}
