/*
 * Shows the create-content sheet over MainActivity with one CreateMenuSection argument pointing at
 * the assignment create graph. It waits for that single row and clicks its button, then checks
 * that the nav controller reaches createAssignmentFragment and that the sheet is gone.
 */
package com.branelor.thrillshare.main.menu.create

import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.main.menu.create.models.CreateMenuSection
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The create-content sheet shows its choices; a choice closes the sheet and opens its create screen. */
@RunWith(RobolectricTestRunner::class)
class CreateContentFragmentTest {

    /**
     * Up to 400 rounds of 50 ms main-looper idling plus a 10 ms sleep, returning early once done
     * holds and otherwise ending silently.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun aChoiceOpensItsCreateScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = CreateContentFragment()
        sheet.arguments = Bundle().apply {
            putParcelableArray("menu_sections", arrayOf(
                CreateMenuSection(R.id.create_assignment_graph, "Assignment", R.drawable.about_me_ic)
            ))
        }
        sheet.show(activity.supportFragmentManager, CreateContentFragment::class.simpleName)
        // Read through a lambda because the sheet's view and binding only exist after the show
        // transaction has run on the looper.
        val list: () -> RecyclerView = { sheet.binding.recyclerView }
        waitFor { sheet.isResumed && list().childCount == 1 }

        val choice = list().getChildAt(0).findViewById<MaterialButton>(R.id.create_content_button)!!
        assertEquals("Assignment", choice.text.toString())
        choice.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.createAssignmentFragment && !sheet.isAdded }

        assertEquals(R.id.createAssignmentFragment, activity.navController.currentDestination?.id)
        assertFalse(sheet.isAdded)
    }
}
