/*
 * Tests two ways into the attachments sheet. The first test adds the fragment directly and clicks
 * the fourth button while the notice is unseen. It then confirms the ConfirmDialogFragment found
 * in the fragment's child manager and checks that the preference is set and a picker is in the
 * activity's manager. The second signs in on a StubServer, opens a section and taps the header's
 * create button. It then picks the third create entry and clicks senderSend in the message thread.
 * Finally it finds the sheet in the nav host's child manager and checks its third and fourth
 * buttons.
 */
package attachments.ui

import android.os.Bundle
import android.view.View
import app.ui.dialog.ConfirmDialogFragment
import app.preferences.TestAndroidKeyStore
import com.branelor.thrillshare.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import androidx.recyclerview.widget.RecyclerView
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment
import com.branelor.thrillshare.main.menu.create.CreateContentFragment
import java.util.concurrent.TimeUnit
import modules.ServerAddress
import stubserver.StubServer
import testsupport.FromTheStart
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The attachment sheet's first pick asks for media access; once confirmed, that is remembered in
 * the encrypted preferences and the chosen picker (here the link sheet) opens.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentsFragmentTest {
    @Before
    fun keyStore() {
        // Installed before each test, ahead of building the activity.
        TestAndroidKeyStore.install()
    }

    @Test
    fun theMediaAccessNoticeIsConfirmedOnceThenTheLinkSheetOpens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = AttachmentsFragment().apply { arguments = Bundle() }
        val manager = activity.supportFragmentManager
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Precondition: the notice has not been shown yet, so the click below must raise it.
        assertFalse(fragment.preferences.isShareImagesDialogShown())

        fragment.binding.fourthButton.performClick()
        ShadowLooper.idleMainLooper()
        // The notice is looked up in the fragment's child fragment manager, and single() fails
        // unless exactly one is there.
        val notice = fragment.childFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        // After the rightButton click, the preference must read as shown and the picker must be
        // open.
        notice.requireView().findViewById<View>(R.id.rightButton)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(fragment.preferences.isShareImagesDialogShown())
        assertTrue(manager.fragments.any { it is AttachmentPickerFragment })
    }

    /**
     * From the sign-in: a class's stream, the header's create button, a new message; the composer's
     * attach button opens the sheet, which shows links (showLinks), so Image and Link are enabled.
     */
    @Test
    fun theComposersSheetOpensWithImageAndLinkEnabled() {
        // This class has no @After, so this test starts the stub itself and tears it down in the
        // finally block.
        val server = StubServer().start()
        try {
            val host = FromTheStart.signIn(server)
            val activity = host.requireActivity() as MainActivity
            // After openSection, the next line waits until the nav host is at the stream
            // destination before going on.
            FromTheStart.openSection(host, 401L, 154L)
            FromTheStart.waitFor { FromTheStart.at(host) == R.id.streamFragment }
            // the clock past the first second, in which the create button ignores taps
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            activity.findViewById<View>(R.id.header_create_button)!!.performClick()
            // Assigned inside the waitFor lambda, so the last recycler view seen stays available
            // after the wait.
            var entries: RecyclerView? = null
            FromTheStart.waitFor {
                val sheet = activity.supportFragmentManager.findFragmentByTag("CreateContentFragment") as CreateContentFragment?
                entries = sheet?.binding?.recyclerView
                // The wait ends only when the sheet is resumed and shows exactly three rows; the
                // row at index 2 is clicked next.
                sheet?.isResumed == true && entries!!.childCount == 3
            }
            entries!!.getChildAt(2).findViewById<View>(R.id.create_content_button)!!.performClick()
            FromTheStart.waitFor { (FromTheStart.shown(host) as? MessagesThreadFragment)?.isResumed == true }

            FromTheStart.shown(host).requireView().findViewById<View>(R.id.senderSend)!!.performClick()
            // The sheet is added to the nav host's child fragment manager, not the activity's, so
            // it is looked up there.
            FromTheStart.waitFor { host.childFragmentManager.fragments.any { it is AttachmentsFragment && it.isResumed } }
            val sheet = host.childFragmentManager.fragments.filterIsInstance<AttachmentsFragment>().single()
            // One more drain before the buttons' enabled state is read.
            ShadowLooper.idleMainLooper()

            assertTrue(sheet.binding.thirdButton.isEnabled)
            assertTrue(sheet.binding.fourthButton.isEnabled)
        } finally {
            // Runs even if an assertion failed, so the address property and the stub never outlive
            // the test.
            System.clearProperty(ServerAddress.PROPERTY)
            server.shutdown()
        }
    }
}
