/*
 * Turns on one flag in the stub server's feature flag state, gets profileValidationReport from the
 * activity's LoginViewModel, and checks the flag manager. It must report the flag off before store
 * runs for a client and on afterwards, while a flag the server never set stays off.
 */
package app.featureflags

import androidx.lifecycle.ViewModelProvider
import app.login.LoginViewModel
import app.login.store
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.runBlocking
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The feature flags the server gives for a client are stored in the app's FeatureFlags. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsLoadTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theServersFlagsAreStored() = runBlocking {
        // The server state is changed directly, with no HTTP request, before the activity exists.
        server.state().featureFlags.addProperty("enabled_news_approvals", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val flags = ViewModelProvider(activity)[LoginViewModel::class.java].profileValidationReport

        // Checked first so that the later true can only come from store.
        assertFalse(flags.flagManager.isEnabled("enabled_news_approvals"))
        flags.store("client-1")
        assertTrue(flags.flagManager.isEnabled("enabled_news_approvals"))
        // A name missing from the server's flags reads as disabled.
        assertFalse(flags.flagManager.isEnabled("enabled_calendar_sync"))
    }
}
