/*
 * Picks a language in the settings view model and checks two effects: the locale kept by its
 * request interceptor, and the event seen by a collector running on the main dispatcher. The
 * server is started in the field initializer, so each test instance gets its own, and stop shuts
 * it down.
 */
package app.accountcenter.notifications

import androidx.lifecycle.ViewModelProvider
import app.language.Language
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The language picked in the settings goes to the requests' locale and out to the screen as the update to apply. */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingsViewModelTest {
    private val server = StubServer().start()

    @Before
    fun point() {
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun thePickedLanguageIsApplied() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity).get(LanguageSettingsViewModel::class.java)
        val applied = mutableListOf<ValidatedUpdateLanguage>()
        val screen = CoroutineScope(Dispatchers.Main)
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is subscribed
        // before updateLanguage emits and cannot miss an event that the flow does not replay.
        screen.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.updateLanguageEvents.collect { applied.add(it) } }

        viewModel.updateLanguage(UpdateLanguageEvent(Language("Español", "es")))
        // Runs the work queued on the main looper, where both the view model and the collector's
        // scope dispatch.
        ShadowLooper.idleMainLooper()
        // Stops the collector so it does not outlive the test.
        screen.cancel()

        assertEquals("es", viewModel.roomsRequestInterceptor.locale)
        assertEquals(listOf("es"), applied.map { it.language.code })
    }
}
