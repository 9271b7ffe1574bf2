/*
 * Shows the submission detail sheet on a real activity and clicks its action button. The
 * onSelected callback, set before show, counts its calls. After the click, the count must be one
 * and the sheet's tag must no longer resolve in the fragment manager.
 */
package app.submissions

import com.branelor.thrillshare.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A submission's sheet: its action runs what the list gave it (open the history) and closes the sheet. */
@RunWith(RobolectricTestRunner::class)
class SubmissionDetailFragmentTest {
    @Test
    fun theActionOpensTheHistoryAndClosesTheSheet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var opened = 0
        val sheet = SubmissionDetailFragment()
        sheet.onSelected = { opened++ }
        sheet.show(activity.supportFragmentManager, "submission")
        // Drains the main looper so the pending show transaction runs before the button is
        // clicked.
        ShadowLooper.idleMainLooper()

        sheet.binding.actionButton.performClick()
        // Drained again, so any posted dismissal has run before the tag lookup.
        ShadowLooper.idleMainLooper()

        assertEquals(1, opened)
        assertNull(activity.supportFragmentManager.findFragmentByTag("submission"))
    }
}
