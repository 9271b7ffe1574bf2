/*
 * Builds an AnalyticsTracker around a preferences object that serves only the app version. It then
 * sets user data, tracks one event to each of two systems, and resets the session. After each step
 * it checks what each client recorded. awaitUntil covers the steps whose effect lands
 * asynchronously.
 */
package app.analytics3

import data.prefs.AppSession
import dispatchers.DispatchersProvider
import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric keeps the Android classes that the coroutines and Timber touch inside its sandbox.
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    /** Only the app version flow is read by the tracker. */
    private class Preferences : PreferencesRepository {
        /**
         * The value "9.1" comes back as application_version in the tracked event. Every other
         * member throws, so a tracker call that reaches one of them fails the test.
         */
        val version = MutableStateFlow("9.1")
        /**
         * Returns the same version flow whatever value is passed.
         */
        override fun setUrnAndObserve(value: String): StateFlow<String> = version
        override fun getCurrentUrn(): String = throw UnsupportedOperationException()
        override suspend fun fetchLatestId(): Long = throw UnsupportedOperationException()
        override fun updateUrnRecord(id: Long, urnId: String) = throw UnsupportedOperationException()
        override val artist: StateFlow<String> get() = throw UnsupportedOperationException()
        override val usesSubtitle: StateFlow<String> get() = throw UnsupportedOperationException()
        override val observing: StateFlow<Boolean> get() = throw UnsupportedOperationException()
        override val defaultState: StateFlow<AppSession> get() = throw UnsupportedOperationException()
        override val title: StateFlow<String> get() = throw UnsupportedOperationException()
        override fun setTitle(title: String) = throw UnsupportedOperationException()
        override fun setName(name: String) = throw UnsupportedOperationException()
        override fun clearAll() = throw UnsupportedOperationException()
        override fun setRecord(email: String, avatar: String, clientId: Long, roles: Map<String, String>) =
            throw UnsupportedOperationException()
        override fun updateToken(token: String) = throw UnsupportedOperationException()
    }

    /**
     * Polls every 10 ms for up to 20 seconds; once the deadline passes with the condition still
     * false, check throws IllegalStateException with "timed out".
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun userDataAndEventsReachTheStandIns() {
        // ProjectKeys loads a native library, so the client is built here as initialize would.
        val tracker = AnalyticsTracker(DispatchersProvider(), null, Preferences())
        // The client is assigned to the tracker's amplitude field directly, and its first device
        // id is kept so the reset can be shown to replace it.
        val amplitude = g1.e_2("key", null)
        tracker.amplitude = amplitude
        val firstDeviceId = amplitude.deviceId

        // The id "us:42" is kept whole as the core user id. The visitor flow and the amplitude
        // client get "42", the part after the colon. The role "rooms" to "teacher" becomes
        // RoomsUserType "TEACHER", upper-cased. The role "media" to "viewer" appears only as a rum
        // attribute.
        tracker.setUserData("us:42", "c1", "en-US", mapOf("rooms" to "teacher", "media" to "viewer"))

        assertEquals("42", tracker.visitorIdFlow.value)
        val core = g7.b_2.a(null)
        assertEquals("us:42", core.userId)
        assertEquals(mapOf("RoomsUserType" to "TEACHER"), core.userExtraInfo)
        val rum = Q7.b_2.b()
        assertEquals("c1", rum.attributes["client_id"])
        assertEquals("viewer", rum.attributes["media"])
        // The amplitude user id is set asynchronously, so it is waited for rather than asserted at
        // once.
        awaitUntil { amplitude.userId == "42" }

        // Tracked to AmplitudeSystem, the event's properties gain application_name "TSM",
        // application_version "9.1" from the preferences flow, and client_id "c1" from
        // setUserData.
        tracker.trackEvent("Opened", mapOf("screen" to "home"), AmplitudeSystem.a)
        val event = amplitude.tracked.single()
        assertEquals("Opened", event.a())
        assertEquals(mapOf("screen" to "home", "application_name" to "TSM", "application_version" to "9.1",
            "client_id" to "c1"), event.M)

        // Tracked to DataDogSystem instead, the event becomes the last rum action, of type CUSTOM,
        // carrying its properties plus client_id.
        tracker.trackEvent("Tapped", mapOf("button" to "send"), DataDogSystem.a)
        val action = rum.actions.last()
        assertEquals(Q7.d_2.CUSTOM, action.type)
        assertEquals("Tapped", action.name)
        assertEquals("send", action.attributes["button"])
        assertEquals("c1", action.attributes["client_id"])

        // After reset the amplitude user id clears, a new device id replaces the first, and
        // userFlow is null. Tracked still holds one event, so the DataDogSystem event never
        // reached amplitude.
        tracker.resetSession()
        awaitUntil { amplitude.userId == null && amplitude.deviceId != firstDeviceId }
        assertNull(tracker.userFlow.value)
        assertEquals(1, amplitude.tracked.size)
    }
}
