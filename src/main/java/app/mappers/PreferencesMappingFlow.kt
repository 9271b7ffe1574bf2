package app.mappers

import app.preferences.LoginSession
import app.preferences.StringListTypeToken
import app.preferences.StringMapTypeToken
import com.google.gson.Gson
import data.prefs.AppPrefs
import data.prefs.AppSession
import data.prefs.TokenPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored [LoginSession]s read as [AppPrefs] snapshots: what UserPreferencesRepository builds as
 * `PreferencesMappingFlow(7, dataStore.data, this)` and applies to its state flows. Kind 7 is the
 * only kind the program builds; [owner] is the repository whose JSON converter (Gson) the mapping
 * uses, so nothing of it is read here.
 */
@Suppress("UNUSED_PARAMETER")
class PreferencesMappingFlow(kind: Int, private val upstream: Flow<LoginSession>, owner: Any) : Flow<AppPrefs> {

    override suspend fun collect(collector: FlowCollector<AppPrefs>) {
        upstream.collect { collector.emit(toAppPrefs(it)) }
    }

    private fun toAppPrefs(stored: LoginSession): AppPrefs {
        val profile = stored.session
        val token = profile.token
        return AppPrefs(
            stored.firebaseToken,
            stored.rememberMe,
            AppSession(
                profile.roomsId,
                profile.clientId,
                profile.mediaId,
                profile.mediaDefaultProfileId,
                profile.defaultSchool,
                profile.primaryOrgId,
                profile.email,
                profile.avatar,
                profile.firstName,
                profile.lastName,
                profile.userType,
                profile.isAcceptedTermsOfUse,
                profile.aceptedTermsOfUseDate,
                parseMap(profile.sessionRoles),
                parseList(profile.mediaRoles),
                parseMap(profile.mediaPermissions),
                profile.isGlobalPostingEnabled,
                profile.productPermission,
                TokenPrefs(token.accessToken, token.refreshToken, token.idToken, token.tokenType, token.scope, token.createdAt, token.expiresIn),
                profile.currentSection,
                profile.currentSectionUrn,
                parseMap(profile.privoNiaRoles),
                profile.chatUrl,
                profile.badgesUrl,
                profile.countryDomain,
                profile.socketUrl,
                parseList(profile.roomsFormsFilters),
                profile.clientIdAuth,
                profile.clientSecret,
                0
            ),
            stored.fingerprint,
            stored.appVersion
        )
    }

    // The list and map fields are stored as JSON (Gson().toJson in the update lambdas); an empty
    // or malformed string reads as empty.
    private fun parseList(json: String?): List<Any?> =
        try {
            Gson().fromJson<List<Any?>>(json, StringListTypeToken().type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

    private fun parseMap(json: String?): Map<String, Any?> =
        try {
            Gson().fromJson<Map<String, Any?>>(json, StringMapTypeToken().type) ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
}
