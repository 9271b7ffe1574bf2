/*
 * Posts one all-day event to section 302 on the stub server, signs in and opens home entry 302. It
 * then takes the first card in EventsFragment's list and checks that its delete and expand image
 * buttons each have a drawable.
 */
package app.events

import androidx.databinding.DataBindingUtil
import com.branelor.thrillshare.events.list.EventsFragment
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart
import ui.databinding.SwipeCardBinding

/** An events card's edit and expand buttons show an icon each. */
@RunWith(RobolectricTestRunner::class)
class EventsCardIconsTest {
    /**
     * A new instance per test means a fresh server for each test.
     */
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theCardsButtonsShowIcons() {
        // Seeded before sign-in so the event is already on the server when the events screen first
        // loads. The response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v2/s/302/events.json")
            .post("{\"title\":\"Science fair\",\"description\":\"At the gym\",\"all_day\":true}"
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 302)
        // The elvis binds tighter than the comparison, so this reads as (childCount ?: 0) > 0. It
        // stays false until an EventsFragment is shown and holds at least one row.
        FromTheStart.waitFor { (FromTheStart.shown(host) as? EventsFragment)?.binding?.recyclerView?.childCount ?: 0 > 0 }
        val row = (FromTheStart.shown(host) as EventsFragment).binding.recyclerView.getChildAt(0)
        // getBinding gives null for a row not inflated through data binding, and the !! turns that
        // into a failure.
        val card = DataBindingUtil.getBinding<SwipeCardBinding>(row)!!
        assertNotNull(card.deleteButton.drawable)
        assertNotNull(card.expandButton.drawable)
    }
}
