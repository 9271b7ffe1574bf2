/*
 * Puts an HTML body into the create view model's state and sends it with the body, class names and
 * UTC date the view model derives. It polls until sendResult is a SuccessState, then reads the
 * server's announcements list to find the text.
 */
package app.announcement.create

import androidx.lifecycle.ViewModelProvider
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * Sending an announcement (what the create screen's send button does with the editor's text) posts it
 * to the announcements API.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAnnouncementViewModelTest {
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
    fun theWrittenAnnouncementIsPosted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[CreateAnnouncementViewModel::class.java]
        viewModel.setState("<p>Field trip on Friday</p>", "body")

        // utcDate is nullable, and an empty string is passed when it is null.
        viewModel.sendAnnouncement(viewModel.getBodyFromState(), viewModel.getClassNames(), viewModel.utcDate ?: "")
        // Same roughly 20-second poll, idling the main looper so the send can complete.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (viewModel.sendResult.value is app.featureflags.SuccessState) break
            Thread.sleep(50)
        }

        // The list is read even if the poll timed out, so a failed send shows up as missing text,
        // with the whole stored body as the assertion message.
        val stored = OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/announcements").build())
            .execute().use { it.body!!.string() }
        assertTrue(stored, stored.contains("Field trip on Friday"))
    }
}
