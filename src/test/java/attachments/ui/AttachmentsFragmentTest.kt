package attachments.ui

import android.os.Bundle
import android.view.View
import app.ui.dialog.ConfirmDialogFragment
import app.preferences.TestAndroidKeyStore
import com.branelor.thrillshare.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
        TestAndroidKeyStore.install()
    }

    @Test
    fun theMediaAccessNoticeIsConfirmedOnceThenTheLinkSheetOpens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = AttachmentsFragment().apply { arguments = Bundle() }
        val manager = activity.supportFragmentManager
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertFalse(fragment.preferences.isShareImagesDialogShown())

        fragment.binding.fourthButton.performClick()
        ShadowLooper.idleMainLooper()
        val notice = fragment.childFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        notice.requireView().findViewById<View>(R.id.rightButton)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(fragment.preferences.isShareImagesDialogShown())
        assertTrue(manager.fragments.any { it is AttachmentPickerFragment })
    }

    @Test
    fun aSheetThatShowsLinksOpensWithImageAndLinkEnabled() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = AttachmentsFragment().apply { arguments = Bundle().apply { putBoolean("showLinks", true) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        assertTrue(fragment.binding.thirdButton.isEnabled)
        assertTrue(fragment.binding.fourthButton.isEnabled)
    }
}
