/*
 * Checks PreferencesMappingFlow, which maps a stored LoginSession into the app's prefs object, and
 * the update transforms written against the DataStore. stored builds the session through builders
 * cast to their concrete types: a token nested in a profile, nested in the session. The second
 * test applies two transforms to an in-memory DataStore in order and then maps the store's data,
 * so the mapped prefs show both writes.
 */
package app.mappers

import androidx.datastore.core.DataStore
import app.preferences.AuthToken
import app.preferences.AuthTokenBuilder
import app.preferences.BundledRequestsBuilder
import app.preferences.LoginSession
import app.preferences.SessionBuilder
import app.preferences.SessionRefreshCoroutine
import app.preferences.UserProfile
import app.preferences.UserProfileBuilder
import app.preferences.updateData
import data.prefs.AppSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PreferencesMappingFlowTest {

    private fun stored(): LoginSession {
        val token = AuthToken.getDefaultInstance().toBuilder() as AuthTokenBuilder
        token.setIdToken("id-token")
        token.setRefreshToken("refresh-token")
        val profile = UserProfile.getDefaultInstance().toBuilder() as UserProfileBuilder
        profile.setEmail("teacher@example.org")
        profile.setCurrentSection(42L)
        profile.setCurrentSectionUrn("urn:section:42")
        profile.setSessionRoles("{\"lms_role\":\"teacher\"}")
        // This filter text is not JSON; the first test expects it to map to an empty list.
        profile.setRoomsFormsFilters("not json")
        profile.setToken(token.build() as AuthToken)
        val builder = LoginSession.getDefaultInstance().toBuilder() as SessionBuilder
        builder.setFirebaseToken("fcm")
        builder.setAppVersion("9.1")
        builder.setFingerprint(true)
        builder.setSession(profile.build() as UserProfile)
        return builder.build() as LoginSession
    }

    /**
     * A DataStore over a MutableStateFlow. updateData applies the transform to the current value
     * and stores the result, and data emits the latest value, so first() after updates reads the
     * last write.
     */
    private class MemoryStore(initial: LoginSession) : DataStore<LoginSession> {
        private val state = MutableStateFlow(initial)
        override val data: Flow<LoginSession> = state
        override suspend fun updateData(transform: suspend (t: LoginSession) -> LoginSession): LoginSession =
            transform(state.value).also { state.value = it }
    }

    @Test
    fun storedSessionReadsAsAppPrefs() = runBlocking {
        // first() takes the single mapped value from a one-item flow of the stored session.
        val prefs = PreferencesMappingFlow(7, flowOf(stored()), Any()).first()
        assertEquals("fcm", prefs.firebaseToken)
        assertEquals("9.1", prefs.appVersion)
        assertTrue(prefs.fingerPrintEnabled)
        val session = prefs.appSession
        assertEquals("teacher@example.org", session.email)
        assertEquals(42L, session.section)
        assertEquals("urn:section:42", session.sectionUrn)
        assertEquals("id-token", session.userToken.token)
        assertEquals("refresh-token", session.userToken.refreshToken)
        // The roles JSON string is parsed into a map with its one key.
        assertEquals(mapOf("lms_role" to "teacher"), session.sessionRoles)
        assertEquals(emptyList<Any?>(), session.roomsFormsFilters)
        // A roles field that stored never sets maps to an empty map.
        assertEquals(emptyMap<String, Any?>(), session.brivoNorRoles)
    }

    @Test
    fun javaUpdateLambdasAndAppVersionTransformWrite() = runBlocking {
        val store = MemoryStore(stored())
        // The transform built with "10.0" replaces the app version; the next one sets section 7
        // and its urn and leaves the version in place.
        store.updateData(BundledRequestsBuilder("10.0"))
        store.updateData(SessionRefreshCoroutine(7L, "urn:section:7", null))
        val prefs = PreferencesMappingFlow(7, store.data, Any()).first()
        assertEquals("10.0", prefs.appVersion)
        assertEquals(7L, prefs.appSession.section)
        assertEquals("urn:section:7", prefs.appSession.sectionUrn)
    }
}
