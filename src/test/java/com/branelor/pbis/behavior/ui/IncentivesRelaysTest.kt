/*
 * Drives the edit incentives screen's panel toggle directly, without the sign-in. The stub server
 * is started and filled for class c7, then MainActivity is built against it, and the class is
 * applied through SectionsViewModel's repository before any navigation. The test navigates
 * straight to the edit screen and waits for its list to load. It then calls the click listener
 * itself and checks the flags and the button label that the listener leaves. The inherited After
 * method clears the address property and shuts the server down.
 */
package com.branelor.pbis.behavior.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.dispatch.EditIncentivesClickListener
import app.sections.sync.SectionsViewModel
import classroom.ClassInfo
import com.branelor.pbis.behavior.models.IncentiveType
import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment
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
 * The incentives screens' relays: the edit screen's panel toggle (EditIncentivesClickListener
 * with AdapterRefreshRunnable), on a screen opened from MainActivity against the stub server (the rewards countdown,
 * UpdateTotalsLambda, is IncentivesGiveTest's).
 */
@RunWith(RobolectricTestRunner::class)
class IncentivesRelaysTest : BehaviorStubAndScreens() {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = StubServer().start()
        // The address is set before the activity is built and before any data is posted, so the
        // screens opened later find the stub server.
        System.setProperty(ServerAddress.PROPERTY, server.address())
        send("POST", "v1/classes/c7/behaviors/students",
            "{\"userId\":\"s1\",\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"balance\":12}")
        send("POST", "v1/classes/c7/behaviors/incentives",
            "{\"incentiveId\":\"i1\",\"title\":\"Helping others\",\"value\":2,\"type\":\"positive\"}")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val classes = ViewModelProvider(activity)[SectionsViewModel::class.java].classesRepository
        runBlocking { classes.applyClass(ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32)) }
    }

    /**
     * Polls [ready] between main looper idles, for up to 400 rounds of 50 ms each (about 20 s).
     * When time runs out it returns quietly, so the assertions that follow are what fail.
     */
    private fun idleUntil(ready: () -> Boolean) {
        for (i in 0 until 400) {
            if (ready()) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    /**
     * The fragment the nav host currently shows, or null when none is primary.
     */
    private fun shown(): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun theAddPanelsToggleMakesThePositiveListSelectable() {
        activity.navController.navigate(R.id.editIncentivesFragment)
        idleUntil { ((shown() as? EditIncentivesFragment)?.binding?.incentivesList?.adapter?.itemCount ?: 0) > 0 }
        val edit = shown() as EditIncentivesFragment
        val panel = edit.binding.incentivesButtonPanel

        // Calls the listener's onClick directly on the panel's first button instead of tapping it,
        // so only the listener's own effect on the screen is checked.
        EditIncentivesClickListener(edit, 1).onClick(panel.firstButton)
        idleUntil { edit.adapterAdd.selectionActive }

        assertTrue(edit.addEnabled)
        assertTrue(edit.adapterAdd.selectionActive)
        assertEquals(IncentiveType.INCENTIVE_POSITIVE, edit.adapterAdd.incentiveType)
        assertEquals(edit.getString(R.string.button_text_cancel_context), panel.firstButton.text.toString())
    }
}
