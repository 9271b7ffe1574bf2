/*
 * Exercises the behavior feature through MainActivity under Robolectric, with a StubServer as
 * backend; server and send come from BehaviorStubAndScreens. Each test seeds data over HTTP first
 * and sets class "c7" through the SectionsViewModel's repository. It then either drives a screen's
 * views or calls a view model directly. Effects are checked by polling the stub's GET endpoints or
 * the navigation controller, in loops of up to 400 rounds that idle the main looper and sleep 50
 * ms, so coroutine or looper work gets a chance to finish. openBehaviorScreen and selectTheStudent
 * set up most tests.
 */
package com.branelor.pbis.behavior.ui

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.behavior.events.SelectItemEvent
import app.behavior.events.SelectionButtonClickedEvent
import app.dispatch.AddEditIncentivesViewModel
import app.dispatch.EditIncentiveAction
import app.dispatch.EditIncentivesViewModel
import com.branelor.pbis.behavior.models.IncentiveType
import app.dispatch.LoadIncentives
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import app.sections.sync.SectionsViewModel
import classroom.ClassInfo
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.runBlocking
import modules.ServerAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pbis.models.PbisStudentUI
import stubserver.StubServer

/**
 * The behavior screen lists the class's students; a note for a student reaches the server; the edit
 * incentives view model lists the class's incentives; an incentive saved from the add form reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class BehaviorJobsTest : BehaviorStubAndScreens() {
    @Before
    fun start() {
        // Sets ServerAddress.PROPERTY to a fresh stub's address before any activity is built.
        server = StubServer().start()
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    /** Opens the behavior screen for class c7 (seeded with one student) and waits for its list. */
    private fun openBehaviorScreen(): BehaviorFragment {
        // The student is seeded before the activity exists so the first load of the list already
        // includes her.
        send("POST", "v1/classes/c7/behaviors/students",
            "{\"userId\":\"s1\",\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"balance\":12}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val classes = ViewModelProvider(activity)[SectionsViewModel::class.java].classesRepository
        runBlocking { classes.applyClass(ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32)) }
        activity.navController.navigate(R.id.destination_behaviour)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as BehaviorFragment
        // Waits on the adapter rather than the view model, so the adapter has received the list
        // when it returns; the !! throws if the list has no adapter yet.
        for (i in 0 until 400) {
            if (fragment.binding.list.adapter!!.itemCount > 0) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return fragment
    }

    @Test
    fun theBehaviorScreenListsTheClassStudents() {
        val fragment = openBehaviorScreen()
        val list = fragment.binding.list
        assertEquals(1, list.adapter!!.itemCount)
        // A RecyclerView creates view holders only once measured and laid out; without this
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        val row = list.findViewHolderForAdapterPosition(0) as app.behavior.events.StudentViewHolder
        // The expected title combines the seeded firstName, lastName and balance of 12.
        assertEquals("Ada Lovelace (12pts)", row.binding.title.text.toString())
    }

    /** Selects the screen's only student, as a tap on its row does. */
    private fun selectTheStudent(fragment: BehaviorFragment) {
        val student = fragment.behaviorViewModel.studentList.value!!.single()
        student.isSelected = true
        fragment.behaviorViewModel.onAction(SelectItemEvent(student))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun selectAllSelectsTheClassAgainAfterItsLastStudentIsUnticked() {
        val fragment = openBehaviorScreen()
        selectTheStudent(fragment)
        val student = fragment.behaviorViewModel.studentList.value!!.single()
        student.isSelected = false
        fragment.behaviorViewModel.onAction(SelectItemEvent(student))
        ShadowLooper.idleMainLooper()
        // With no student ticked after the untick, the selection button is expected to select the
        // whole class again, leaving one selected student.
        fragment.behaviorViewModel.onAction(SelectionButtonClickedEvent.INSTANCE)
        ShadowLooper.idleMainLooper()
        assertEquals(1, fragment.behaviorViewModel.selectedStudents().size)
    }

    @Test
    fun aNoteWrittenOnTheAddNoteScreenReachesTheServer() {
        val behavior = openBehaviorScreen()
        selectTheStudent(behavior)
        val fragment = AddNoteFragment()
        // The fragment is added straight into the activity's content view with commitNow, not
        // navigated to, so its binding exists as soon as this returns; the student ticked above is
        // expected to be the note's recipient.
        behavior.requireActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.binding.inputField.setText("Helped a classmate")
        // Idling runs anything setText left queued on the main looper before the submit click.
        ShadowLooper.idleMainLooper()
        fragment.binding.submitButton.performClick()

        var notes = ""
        // The note is sent asynchronously, so the stub is polled until its notes list shows the
        // text; the last body fetched becomes the assertion message.
        for (i in 0 until 400) {
            notes = send("GET", "v1/classes/c7/behaviors/notes", "")
            if (notes.contains("Helped a classmate")) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertTrue(notes, notes.contains("Helped a classmate") && notes.contains("s1"))
    }

    /** Idles until the activity's current destination is [id]. */
    private fun waitForDestination(fragment: androidx.fragment.app.Fragment, id: Int): androidx.navigation.NavController {
        // Returns the controller even on timeout, leaving the check to the caller's assertion.
        val navController = (fragment.requireActivity() as MainActivity).navController
        for (i in 0 until 400) {
            if (navController.currentDestination?.id == id) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return navController
    }

    @Test
    fun theNoteButtonOpensTheAddNoteScreen() {
        val fragment = openBehaviorScreen()
        selectTheStudent(fragment)
        // This button is expected to open the add note destination.
        fragment.binding.backButton.performClick()
        assertEquals(R.id.addNoteFragment, waitForDestination(fragment, R.id.addNoteFragment).currentDestination?.id)
    }

    @Test
    fun theGiveButtonGivesTheSelectedIncentiveToTheSelectedStudent() {
        send("POST", "v1/classes/c7/behaviors/incentives",
            "{\"incentiveId\":\"i1\",\"title\":\"Helping others\",\"value\":2,\"type\":\"positive\"}")
        val behavior = openBehaviorScreen()
        selectTheStudent(behavior)
        behavior.binding.nextButton.performClick()
        // Waits for the live feed destination first; the loop below then takes the primary
        // fragment as IncentivesFragment, null via the safe cast until one is shown, and stops
        // once its list has a row.
        waitForDestination(behavior, R.id.behaviorLiveFeedFragment)
        val host = behavior.requireActivity().supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        var incentives: IncentivesFragment? = null
        for (i in 0 until 400) {
            incentives = host.childFragmentManager.primaryNavigationFragment as? IncentivesFragment
            if ((incentives?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val list = incentives!!.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        (list.findViewHolderForAdapterPosition(0) as app.behavior.events.IconViewHolder).binding.checkBox.performClick()
        incentives.binding.secondaryButton.performClick()

        var given = ""
        for (i in 0 until 400) {
            given = send("GET", "v1/classes/c7/behaviors/give_incentive", "")
            if (given.contains("i1")) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // The body must pair i1 with s1 in the incentive_ids and recipient_ids arrays, the only
        // incentive and student seeded.
        assertTrue(given, given.contains("\"incentive_ids\":[\"i1\"]") && given.contains("\"recipient_ids\":[\"s1\"]"))
    }

    @Test
    fun theReportButtonOpensTheSelectedStudentsDetails() {
        val fragment = openBehaviorScreen()
        selectTheStudent(fragment)
        // footerText is expected to navigate to the report with the ticked student's id as the
        // studentUserId argument.
        fragment.binding.footerText.performClick()
        val navController = (fragment.requireActivity() as MainActivity).navController
        for (i in 0 until 400) {
            if (navController.currentDestination?.id == R.id.behaviorReportFragment) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals(R.id.behaviorReportFragment, navController.currentDestination?.id)
        assertEquals("s1", navController.currentBackStackEntry!!.arguments!!.getString("studentUserId"))
    }

    @Test
    fun editIncentivesListsTheClassIncentives() {
        send("POST", "v1/classes/c7/behaviors/incentives",
            "{\"incentiveId\":\"i1\",\"title\":\"Helping others\",\"value\":2,\"type\":\"positive\"}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val classes = ViewModelProvider(activity)[SectionsViewModel::class.java].classesRepository
        runBlocking { classes.applyClass(ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32)) }
        // The view model is taken from the activity's ViewModelProvider, so no screen is opened;
        // LoadIncentives alone is expected to fetch the class's incentives.
        val viewModel = ViewModelProvider(activity)[EditIncentivesViewModel::class.java]

        viewModel.handleEvent(LoadIncentives.instance)
        for (i in 0 until 400) {
            // eventChannel.value is cast to List<*>; a null or non-list value throws here rather
            // than waiting out the loop.
            if ((viewModel.eventChannel.value as List<*>).isNotEmpty()) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val incentive = (viewModel.eventChannel.value as List<*>).single() as PbisIncentiveUI
        assertEquals("Helping others", incentive.name)
        // The seeded "value":2 is expected as the incentive's value and the seeded title as its
        // name.
        assertEquals(2, incentive.value)
    }

    @Test
    fun anIncentiveSavedFromTheAddFormReachesTheServer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val classes = ViewModelProvider(activity)[SectionsViewModel::class.java].classesRepository
        runBlocking { classes.applyClass(ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32)) }
        val viewModel = ViewModelProvider(activity)[AddEditIncentivesViewModel::class.java]

        // The expected saved body has icon_url "heart" for the "heart.png" given here, so the
        // extension is expected to be dropped before the incentive reaches the server.
        viewModel.onEvent(EditIncentiveAction(PbisIncentiveUI("", "Kindness", 3, IncentiveType.INCENTIVE_POSITIVE, "heart.png")))
        var incentives = ""
        for (i in 0 until 400) {
            incentives = send("GET", "v1/classes/c7/behaviors/incentives", "")
            if (incentives.contains("Kindness")) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertTrue(incentives, incentives.contains("Kindness") && incentives.contains("\"icon_url\":\"heart\""))
    }
}
