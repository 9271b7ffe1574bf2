package attachments.ui

import com.branelor.thrillshare.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The attachment link search sheet: its button is enabled only for a web address, and the address
 * given there goes to the sheet's caller and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentSearchFragmentTest {

    @Test
    fun aWebAddressGoesToTheCallerAndClosesTheSheet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val received = mutableListOf<Any?>()
        val sheet = AttachmentSearchFragment().apply { viewModel = { link: Any? -> received += link } }
        sheet.show(activity.supportFragmentManager, "search")
        ShadowLooper.idleMainLooper()

        sheet.binding.inputField.setText("no link here")
        assertFalse(sheet.binding.actionButton.isEnabled)
        sheet.binding.inputField.setText("https://drive.google.com/file/d/42")
        assertTrue(sheet.binding.actionButton.isEnabled)
        sheet.binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("https://drive.google.com/file/d/42"), received)
        assertFalse(activity.supportFragmentManager.fragments.contains(sheet))
    }
}
