/*
 * Sets a current school with two call lists on the activity's TemplatesViewModel, then shows
 * ChannelDialogFragment with the id of one of them. The dialog must list only that call list. Its
 * send button must run onPlayClick and leave the dialog closed.
 */
package app.livefeed

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.livefeed.create.ChannelDialogFragment
import app.livefeed.create.ContentListAdapter
import app.livefeed.create.TemplatesViewModel
import app.databinding3.TimeAgoItemBinding
import app.models.CallListV2
import app.models.MediaSection
import app.models.School
import app.models.SocialMediaChannels
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import java.util.TimeZone
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The voice call dialog lists the school's call lists it was given, and "send" hands the post on and closes it. */
@RunWith(RobolectricTestRunner::class)
class ChannelDialogTest {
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
    fun theDialogListsTheGivenCallListsAndSends() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The school has two call lists, Bus riders with id 7 and Staff with id 8, and no media
        // sections.
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", emptyList<MediaSection>(),
                listOf(CallListV2("Bus riders", "", 7), CallListV2("Staff", "", 8)), SocialMediaChannels(),
                160, 70, null, 0, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), false, false, TimeZone.getDefault()))
        var sent = false
        val dialog = ChannelDialogFragment().apply {
            // Ids are given as strings, and only "8" is listed, so Staff is expected and Bus
            // riders is not.
            channels = listOf("8")
            // sent records that the send button reached onPlayClick.
            onPlayClick = { sent = true }
            onCloseClick = {}
        }
        dialog.show(activity.supportFragmentManager, "channels")
        // Lets the dialog's show transaction and view creation run.
        ShadowLooper.idleMainLooper()

        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_alerts)!!
        // measure(0, 0) passes UNSPECIFIED specs. The 1000×1000 layout then makes the RecyclerView
        // create and bind its rows, so position 0 has a holder.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // The adapter keeps only the school's call lists whose ids are in channels, which leaves
        // Staff alone.
        assertEquals(listOf(CallListV2("Staff", "", 8)), (list.adapter as ContentListAdapter).currentList)
        // Both !! fail the test if position 0 has no holder or its row was not inflated through
        // data binding.
        val row = DataBindingUtil.getBinding<TimeAgoItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Staff", row.label.text.toString())

        dialog.requireView().findViewById<android.view.View>(R.id.btn_send)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(sent)
        // Passes whether the dialog object was released or is merely no longer showing.
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
    }
}
