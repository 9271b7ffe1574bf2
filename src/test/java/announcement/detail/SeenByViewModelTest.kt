/*
 * Seeds the stub server with one seen-by user for stream s1, then starts the view model's loader
 * and polls until its updates value is set. It checks that exactly that user arrives. A new server
 * is started before each test and shut down after it.
 */
package announcement.detail

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.stream.model.FileItem
import app.classroom.stream.AnnouncementInfoLoaded
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.launch
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The announcement detail's seen-by list loads who has seen the post (what AnnouncementDetailSheet starts). */
@RunWith(RobolectricTestRunner::class)
class SeenByViewModelTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        // Set before the activity is built and cleared in stop, so one test's server address does
        // not carry into later tests in the same JVM.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theUsersWhoSawThePostAreShown() {
        val seenBy = """{"users":[{"user_id":"u7","first_name":"Ada","last_name":"Park","entity_type":"student",
            "seen_at":"2026-12-01T08:00:00Z","deleted":false}]}"""
        // A PUT to the seen_by_users path of stream s1 stores the body the server will serve for
        // it; close releases the response.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/streams/s1/seen_by_users")
            .put(seenBy.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[SeenByViewModel::class.java]

        // viewModelScope runs on the main dispatcher, so the loader only makes progress while the
        // loop below idles the main looper.
        viewModel.viewModelScope.launch { viewModel.collectAnnouncementDetailCoroutine("s1") }
        // Up to 400 rounds 50 ms apart, about 20 seconds, idling the main looper each round so
        // posted work runs; the loop exits as soon as updates holds a value.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (viewModel.updates.value != null) break
            Thread.sleep(50)
        }

        // If the loader posted any other state, such as an error, this cast throws and fails the
        // test.
        val users = (viewModel.updates.value as AnnouncementInfoLoaded).info
        assertEquals(1, users.size)
        assertEquals("Ada", (users[0] as FileItem).firstName)
    }
}
