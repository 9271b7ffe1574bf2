/*
 * Adds the attachments fragment to a real activity, opens its link picker from the fourth button
 * and types into the picker's field. A test key store is installed, and the share-images notice is
 * marked as shown before the click. Enablement of the add button is checked for text that is not a
 * link and then for an https address. After the click, the added item is looked up in the view
 * model, its selection list and linkListener, and the picker must be gone.
 */
package attachments.ui

import android.os.Bundle
import app.preferences.TestAndroidKeyStore
import com.branelor.thrillshare.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The attachment sheet's link picker: its add button is enabled only for a web address, and the
 * address added there joins the sheet's selection and reaches the sheet's host.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentLinkPickerTest {
    @Before
    fun keyStore() {
        // Installed before each test, ahead of building the activity whose fragment writes
        // preferences below.
        TestAndroidKeyStore.install()
    }

    @Test
    fun aLinkTypedInThePickerJoinsTheSelection() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = AttachmentsFragment().apply { arguments = Bundle() }
        val manager = activity.supportFragmentManager
        // Collects every item handed to linkListener; the last one must be the added link.
        val received = mutableListOf<ISelectable?>()
        // A no-op general listener is set, so only items sent to linkListener are recorded.
        fragment.listener = {}
        fragment.linkListener = { received += it }
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Marks the notice as already shown, so the fourth button goes to the picker instead of
        // raising the confirm dialog.
        fragment.preferences.markShareImagesDialogShown()

        fragment.binding.fourthButton.performClick()
        ShadowLooper.idleMainLooper()
        val picker = manager.fragments.filterIsInstance<AttachmentPickerFragment>().single()
        // Enablement is read right after each setText, without draining the looper.
        picker.binding.inputField.setText("not a link")
        assertFalse(picker.binding.actionButton.isEnabled)
        picker.binding.inputField.setText("https://example.com/handout.pdf")
        assertTrue(picker.binding.actionButton.isEnabled)
        picker.binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()

        val added = fragment.viewModel.newItemExposed.value as LinkAttachment
        assertEquals("https://example.com/handout.pdf", added.url)
        assertTrue((fragment.viewModel.selectedItemsLive.value as List<*>).contains(added))
        assertEquals(added, received.last())
        assertFalse(manager.fragments.any { it is AttachmentPickerFragment })
    }
}
