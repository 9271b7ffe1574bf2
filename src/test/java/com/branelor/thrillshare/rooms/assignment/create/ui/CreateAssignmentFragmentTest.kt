/*
 * Robolectric tests of the create-assignment form. Each test uses a fresh stub server whose
 * address is set in ServerAddress.PROPERTY by start() and cleared by stop(). Each test opens the
 * form through the assignments navigation action and fills it. The due date and due text are set
 * directly on the view model and its fields, standing in for the date and time pickers. After
 * submit, the test polls until the view model's submitting value is false. It then reads
 * v1/assignments from the stub server to see whether the assignment was stored.
 */
package com.branelor.thrillshare.rooms.assignment.create.ui

import androidx.navigation.fragment.NavHostFragment
import app.common.extensions.toDisplayDate
import app.rooms.assignment.DescriptionFocusListener
import app.rooms.assignment.InstructionsDoneClickListener
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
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
import java.util.Date

/**
 * The assignments list's create action opens the form; a title typed there, instructions written in its
 * instructions editor and its submit button send the assignment.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAssignmentFragmentTest {
    /**
     * A new server for each test, created in start() and shut down in stop().
     */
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
    fun anAssignmentMadeInTheFormIsSaved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The navigation action opens the create form directly on top of the activity's start
        // destination.
        activity.navController.navigate(R.id.action_assignmentsFragment_to_createAssignmentFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val form = host.childFragmentManager.primaryNavigationFragment as CreateAssignmentFragment
        // The toolbar title confirms that the current destination is the create form.
        assertEquals("Create assignment", form.binding.toolbar.title.toString())

        // the title is typed; the due date and instructions stand as the pickers and the editor leave them
        form.binding.titleInput.setText("Plant cells")
        // 3 × 86,400,000 ms is three days ahead of now, formatted the way the form displays dates.
        val due = Date(System.currentTimeMillis() + 3 * 86_400_000L).toDisplayDate()
        // The view model's dueDate, the first field and the second field are all filled, as the
        // pickers would fill them.
        form.viewModel.dueDate.value = due
        form.viewModel.firstItem.setText(due)
        form.viewModel.secondItem.setText("in three days")
        ShadowLooper.idleMainLooper()

        // the instructions field opens the instructions editor; its done action brings them back to the form
        DescriptionFocusListener(form).onFocusChange(form.binding.instructionsEditor, true)
        ShadowLooper.idleMainLooper()
        // The editor is now the primary destination in the nav host.
        val editor = host.childFragmentManager.primaryNavigationFragment as CreateAssignmentInstructionsFragment
        editor.updateInstructions("<p>Draw a plant cell</p>")
        // The done action is called with a null menu item. It carries the instructions back to the
        // form and returns to it, as the next assert checks.
        InstructionsDoneClickListener(editor).onMenuItemClick(null)
        ShadowLooper.idleMainLooper()
        assertEquals(form, host.childFragmentManager.primaryNavigationFragment)
        form.binding.submitButton.performClick()
        // Polls up to 400 times, 50 ms apart, and idles before each check so that a quick result
        // ends the loop early.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (form.viewModel.submitting.value == false) break
            Thread.sleep(50)
        }

        val stored = OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/assignments").build())
            .execute().use { it.body!!.string() }
        // The stored list must contain both the typed title and the instructions text set in the
        // editor.
        assertTrue(stored, stored.contains("\"title\":\"Plant cells\"") && stored.contains("Draw a plant cell"))
    }

    @Test
    fun aGradedAssignmentWithNoPointsIsNotSaved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.action_assignmentsFragment_to_createAssignmentFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val form = host.childFragmentManager.primaryNavigationFragment as CreateAssignmentFragment

        // a graded assignment: the grade switch is on, and no points are typed
        form.binding.titleInput.setText("Plant cells")
        val due = Date(System.currentTimeMillis() + 3 * 86_400_000L).toDisplayDate()
        form.viewModel.dueDate.value = due
        form.viewModel.firstItem.setText(due)
        form.viewModel.secondItem.setText("in three days")
        // Turns the grade switch on without typing any points.
        form.binding.makePublicSwitch.isChecked = true
        ShadowLooper.idleMainLooper()
        form.binding.submitButton.performClick()
        // Polls only up to 40 times (about 2 s), since this test expects nothing to be saved.
        for (i in 0 until 40) {
            ShadowLooper.idleMainLooper()
            if (form.viewModel.submitting.value == false) break
            Thread.sleep(50)
        }

        val stored = OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/assignments").build())
            .execute().use { it.body!!.string() }
        // No stored assignment may contain the title.
        assertTrue(stored, !stored.contains("Plant cells"))
    }
}
