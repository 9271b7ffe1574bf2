/*
 * A Robolectric test that tries two ways of leaving the create-assignment form: the toolbar arrow
 * and the system back action. For each way, the test opens the form, types a title and tries to
 * leave. It then checks that the form is still shown under a confirm dialog, and that the dialog's
 * positive button returns to the starting destination.
 */
package com.branelor.thrillshare.rooms.assignment.create.ui

import android.content.DialogInterface
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Back leaves the create-assignment form: with a title typed, both the toolbar arrow and the back
 * button ask first, and the dialog's confirm leaves the form.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAssignmentBackTest {

    @Test
    fun theArrowAndBackAskFirstAndTheConfirmLeaves() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        // The destination before any navigation; each pass of the loop must end back here.
        val start = activity.navController.currentDestination?.id
        // The arrow is taken to be the first ImageButton among the toolbar's children.
        val leaveBy = listOf<(CreateAssignmentFragment) -> Unit>(
            { it.binding.toolbar.children.filterIsInstance<ImageButton>().first().performClick() },
            { activity.onBackPressedDispatcher.onBackPressed() }
        )
        for (leave in leaveBy) {
            activity.navController.navigate(R.id.action_assignmentsFragment_to_createAssignmentFragment)
            ShadowLooper.idleMainLooper()
            val form = host.childFragmentManager.primaryNavigationFragment as CreateAssignmentFragment
            form.binding.titleInput.setText("Plant cells")
            leave(form)
            ShadowLooper.idleMainLooper()
            // The form is still the current destination, because the typed title made the leave
            // action show a dialog instead of navigating.
            assertEquals(R.id.createAssignmentFragment, activity.navController.currentDestination?.id)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            // After the confirm, the app is back at the recorded start destination, so the next
            // pass can open the form again.
            assertEquals(start, activity.navController.currentDestination?.id)
        }
    }
}
