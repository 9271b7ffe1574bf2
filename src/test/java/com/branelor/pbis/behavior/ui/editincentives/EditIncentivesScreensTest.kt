/*
 * Exercises navigation into the incentives screens, and the form's save, through MainActivity's
 * nav controller against a stub server that holds one positive incentive for class c7. Setup
 * starts the server, sets its address property, posts the incentive, builds the activity and
 * applies the class, in that order. The inherited After method clears the property and stops the
 * server. Each test navigates, polls with idleUntil until the screen or the server shows the
 * expected state, and reads the nav host's primary fragment.
 */
package com.branelor.pbis.behavior.ui.editincentives

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.sections.sync.SectionsViewModel
import classroom.ClassInfo
import com.branelor.pbis.behavior.models.IncentiveType
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import com.branelor.pbis.behavior.ui.BehaviorFragment
import com.branelor.pbis.behavior.ui.BehaviorStubAndScreens
import com.branelor.pbis.behavior.ui.IncentivesFragment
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
import stubserver.StubServer

/**
 * The behavior screen's add points button opens the positive incentives screen; the add/edit form
 * saves an edited incentive.
 */
@RunWith(RobolectricTestRunner::class)
class EditIncentivesScreensTest : BehaviorStubAndScreens() {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = StubServer().start()
        System.setProperty(ServerAddress.PROPERTY, server.address())
        send("POST", "v1/classes/c7/behaviors/incentives",
            "{\"incentiveId\":\"i1\",\"title\":\"Helping others\",\"value\":2,\"type\":\"positive\"}")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val classes = ViewModelProvider(activity)[SectionsViewModel::class.java].classesRepository
        runBlocking { classes.applyClass(ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32)) }
    }

    /**
     * Up to 400 rounds of idling and 50 ms sleeps; it returns without failing when [ready] never
     * holds, leaving the failure to the assertions.
     */
    private fun idleUntil(ready: () -> Boolean) {
        for (i in 0 until 400) {
            if (ready()) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    /** Navigates to [destination] and returns the fragment shown there. */
    private fun <F : Fragment> open(destination: Int, args: Bundle? = null): F {
        // Idles once after navigating so the fragment transaction runs. The screen's data may
        // still be loading, so callers poll afterwards.
        activity.navController.navigate(destination, args)
        ShadowLooper.idleMainLooper()
        return shown()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> shown(): F {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    @Test
    fun addPointsOnTheBehaviorScreenOpensThePositiveIncentives() {
        val behavior: BehaviorFragment = open(R.id.destination_behaviour)
        behavior.binding.nextButton.performClick()
        // Waits on the controller's destination first. The fragment for that destination becomes
        // primary only after further idling, which is awaited below.
        idleUntil { activity.navController.currentDestination?.id == R.id.behaviorLiveFeedFragment }

        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.behaviorLiveFeedFragment, entry.destination.id)
        // The add points button passes INCENTIVE_POSITIVE in the destination's incentiveType
        // argument.
        assertEquals(IncentiveType.INCENTIVE_POSITIVE, entry.arguments!!.get("incentiveType"))
        idleUntil { shown<Fragment>() is IncentivesFragment }
        assertTrue(shown<Fragment>() is IncentivesFragment)
    }

    @Test
    fun theEditButtonOpensTheEditScreenWithTheClassIncentives() {
        val incentives: IncentivesFragment = open(R.id.behaviorLiveFeedFragment)
        idleUntil { (incentives.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        // The incentives screen's primary button is its way to the edit screen.
        incentives.binding.primaryButton.performClick()
        idleUntil { shown<Fragment>() is EditIncentivesFragment }
        val edit: EditIncentivesFragment = shown()
        idleUntil { (edit.binding.incentivesList.adapter?.itemCount ?: 0) > 0 }
        val adapter = edit.binding.incentivesList.adapter as app.behavior.events.IncentiveAdapter
        assertEquals("Helping others", (adapter.currentList.single() as PbisIncentiveUI).name)
    }

    @Test
    fun anEditedIncentiveIsSaved() {
        val incentive = PbisIncentiveUI("i1", "Helping others", 2, IncentiveType.INCENTIVE_POSITIVE, "star")
        val fragment: AddEditIncentivesFormFragment =
            open(R.id.addEditIncentivesFormFragment, bundleOf("incentive" to incentive))
        idleUntil { fragment.binding.nameInput.text.toString() == "Helping others" }
        // The value 2 is shown in descriptionInput, so that field carries the incentive's value.
        assertEquals("2", fragment.binding.descriptionInput.text.toString())

        fragment.binding.nameInput.setText("Helping classmates")
        fragment.binding.addButton.performClick()
        var saved = ""
        // Reads the incentive back from the server on every poll, so the wait ends only once the
        // save has reached it. saved keeps the last body for the failure message.
        idleUntil {
            saved = send("GET", "v1/classes/c7/behaviors/incentives/i1", "")
            saved.contains("Helping classmates")
        }
        assertTrue(saved, saved.contains("Helping classmates"))
    }
}
