/*
 * Builds the main activity and opens the attachment viewer on the middle of three PDF attachments
 * through AppHelpers.navigateToAttachments. It then steps once with the floating button and
 * presses back. The toolbar title, the view model's selected attachment and the button's
 * visibility show where the viewer is. The destination noted before opening must be current again
 * after back; no server is started.
 */
package com.branelor.attachments

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.badges.AppHelpers
import app.ui.attachments.AttachmentUi
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The attachment viewer opens at the tapped attachment, its next button steps to the following
 * one (and hides at the last), and back leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentViewerFragmentTest {

    @Test
    fun theViewerStepsToTheNextAttachmentAndBackLeavesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The ids are the indices "0" to "2"; the other fields are the same for all three.
        val files = listOf("plan.pdf", "notes.pdf", "quiz.pdf").mapIndexed { i, name ->
            AttachmentUi("$i", name, "https://example.com/$name", "application/pdf", "1 KB", "", false, "")
        }
        val before = activity.navController.currentDestination!!.id

        // Index 1 opens notes.pdf, and one attachment follows it, so the next button is visible.
        AppHelpers.navigateToAttachments(activity.navController, files, 1)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val viewer = host.childFragmentManager.primaryNavigationFragment as AttachmentViewerFragment
        assertEquals("notes.pdf", viewer.binding.toolbar.title.toString())
        assertEquals(View.VISIBLE, viewer.binding.fab.visibility)

        viewer.binding.fab.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(files[2], viewer.viewModel.selectedAttachment.value)
        assertEquals("quiz.pdf", viewer.binding.toolbar.title.toString())
        // quiz.pdf is the last of the three, so the button is gone.
        assertEquals(View.GONE, viewer.binding.fab.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(before, activity.navController.currentDestination!!.id)
    }
}
