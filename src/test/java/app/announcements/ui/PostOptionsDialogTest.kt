/*
 * Shows the post options sheet for the user's own post, with editing and deleting allowed. It
 * checks the label shown in timeView, then clicks edit and checks that PostOption.Edit reaches
 * onOptionSelected.
 */
package app.announcements.ui

import com.branelor.thrillshare.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The post options sheet of a post that shows its translation offers its original, and its edit button hands back Edit. */
@RunWith(RobolectricTestRunner::class)
class PostOptionsDialogTest {

    @Test
    fun aTranslatedPostOffersItsOriginalAndEdit() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var chosen: Any? = null
        // The flags and callback are set before show, so they are in place when the sheet builds
        // its views.
        val dialog = PostOptionsDialog().apply {
            isOwnPost = true
            canDelete = true
            canEdit = true
            onOptionSelected = { option: Any? -> chosen = option }
        }
        dialog.show(activity.supportFragmentManager, "PostOptionsDialog")
        // Runs the queued fragment transaction so the sheet is created and its binding exists
        // before it is read.
        ShadowLooper.idleMainLooper()

        val binding = dialog.binding!!
        assertEquals("Show original", binding.timeView.text.toString())
        binding.btnEditPost.performClick()
        assertEquals(PostOption.Edit, chosen)
    }
}
