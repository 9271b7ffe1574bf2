/*
 * Follows the incentive form from the signed-in behavior section, through the incentives screen,
 * to the edit incentives screen and back. Setup fills the stub server for class 401 with one
 * student and four incentives (two positive, one negative and one reward), then signs in and opens
 * the section, so each test begins on the behavior screen. Helpers walk from there to the edit
 * screen, and on to the form for the edit screen's first listed incentive. Tests then save or
 * delete, wait until the edit screen is resumed again with its message, and check the incentives
 * stored on the server.
 */
package com.branelor.pbis.behavior.ui.editincentives

import android.view.View
import app.behavior.events.IconViewHolder
import app.behavior.events.IncentiveDetailFragment
import com.branelor.pbis.behavior.ui.BehaviorFragment
import com.branelor.pbis.behavior.ui.BehaviorStubAndScreens
import com.branelor.pbis.behavior.ui.IncentivesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart
import testsupport.FromTheStart.shown
import testsupport.FromTheStart.waitFor

/**
 * From the sign-in and the class's behavior section: the incentive form closes after one Save with the
 * created or updated message; an edited incentive's Delete asks and archives it; the edit incentives screen shows the
 * message of a type with no incentives.
 */
@RunWith(RobolectricTestRunner::class)
class IncentiveFormOutcomeTest : BehaviorStubAndScreens() {
    @Before
    fun start() {
        server = StubServer().start()
        // One student, so openTheBehaviorSection's default wait for one row is met; no balance is
        // needed here.
        send("POST", "v1/classes/class:401/behaviors/students", "{\"userId\":\"s1\",\"firstName\":\"Ada\",\"lastName\":\"Lovelace\"}")
        // each type listed (the edit screen's message for a type with none would stand over its own)
        for (incentive in listOf("\"i1\",\"title\":\"Helping others\",\"value\":2,\"type\":\"positive\"",
                "\"i2\",\"title\":\"Tidy desk\",\"value\":1,\"type\":\"positive\"",
                "\"i3\",\"title\":\"Talking\",\"value\":-1,\"type\":\"INCENTIVE_NEGATIVE\"",
                "\"i4\",\"title\":\"Free time\",\"value\":5,\"type\":\"INCENTIVE_REWARD\"")) {
            // Each string supplies the quoted id and the remaining fields, spliced after
            // incentiveId to complete the object.
            send("POST", "v1/classes/class:401/behaviors/incentives", "{\"incentiveId\":$incentive}")
        }
        openTheBehaviorSection()
    }

    /**
     * Only a resumed edit screen counts, so a wait on edit() ends only once the screen is fully
     * back in front, not while it is still returning.
     */
    private fun edit(): EditIncentivesFragment? = (shown(host) as? EditIncentivesFragment)?.takeIf { it.isResumed }

    /** The behavior screen's button opens the incentives, whose edit button opens the edit incentives screen. */
    private fun openEditIncentives(): EditIncentivesFragment {
        (shown(host) as BehaviorFragment).binding.nextButton.performClick()
        // The incentives screen must list its rows before its edit button is tapped.
        waitFor { ((shown(host) as? IncentivesFragment)?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        FromTheStart.tapWhereShown((shown(host) as IncentivesFragment).binding.primaryButton)
        // Two rows in incentivesList means the two positive incentives, i1 and i2. The progress
        // bar must also be hidden, so the count is taken after loading ends.
        waitFor { edit()?.binding?.let { !it.progressBar.isShown && it.incentivesList.adapter?.itemCount == 2 } == true }
        return edit()!!
    }

    /** On the edit incentives screen, ticks the listed incentive and taps Edit: the form opens on it. */
    private fun openTheListedIncentive(): AddEditIncentivesFormFragment {
        val edit = openEditIncentives()
        // Ticks row 0; the wait below proves it was Helping others.
        FromTheStart.tapWhereShown((edit.binding.incentivesList.findViewHolderForAdapterPosition(0) as IconViewHolder).binding.checkBox)
        // On this screen the save button opens the form on the ticked incentive.
        edit.binding.saveButton.performClick()
        // While no form is shown the chain yields null, whose toString is "null", so the wait
        // keeps going.
        waitFor { (shown(host) as? AddEditIncentivesFormFragment)?.binding?.nameInput?.text.toString() == "Helping others" }
        return shown(host) as AddEditIncentivesFormFragment
    }

    @Test
    fun theEditScreenListsEachTypeInItsOwnList() {
        val edit = openEditIncentives().binding
        // The negative and reward lists fill on their own, so their counts are awaited before
        // their texts are read.
        waitFor { edit.studentsList.adapter?.itemCount == 1 && edit.historyList.adapter?.itemCount == 1 }
        // Empty texts are dropped, so only the row labels are compared.
        val names = { list: View -> texts(list).filter { it.isNotEmpty() } }
        assertEquals(listOf("Helping others (2)", "Tidy desk (1)"), names(edit.incentivesList))
        // studentsList holds the negative type and historyList the reward type; a negative value
        // shows with its sign, as in -1.
        assertEquals(listOf("Talking (-1)"), names(edit.studentsList))
        assertEquals(listOf("Free time (5)"), names(edit.historyList))
    }

    @Test
    fun aNewIncentiveClosesTheFormAfterOneSaveWithTheCreatedMessage() {
        FromTheStart.tapWhereShown(openEditIncentives().binding.addButton)
        waitFor { (shown(host) as? AddEditIncentivesFormFragment)?.isResumed == true }
        val form = shown(host) as AddEditIncentivesFormFragment
        assertEquals("Add reward", form.binding.toolbar.title.toString())
        // A new incentive has no delete button.
        assertFalse(form.binding.deleteButton.isShown)
        form.binding.nameInput.setText("Kindness")
        // The Save button may not be enabled yet when the name is set, so the wait covers that gap
        // before the click.
        waitFor { form.binding.addButton.isEnabled }
        form.binding.addButton.performClick()

        // Both conditions are needed: the form has closed back to a resumed edit screen, and the
        // created message is on screen.
        waitFor { edit() != null && screenTexts().contains("Incentive created") }
        assertTrue(screenTexts().toString(), screenTexts().contains("Incentive created"))
        assertTrue(edit() != null)
        val saved = send("GET", "v1/classes/class:401/behaviors/incentives", "")
        // Exactly one stored Kindness; a second create from the same Save would make the count 2.
        assertEquals(saved, 1, Regex("\"title\":\"Kindness\"").findAll(saved).count())
    }

    @Test
    fun anEditedIncentiveClosesTheFormAfterOneSaveWithTheUpdatedMessage() {
        val form = openTheListedIncentive()
        assertEquals("Edit reward", form.binding.toolbar.title.toString())
        form.binding.nameInput.setText("Helping classmates")
        form.binding.addButton.performClick()

        // The form must have closed back to the resumed edit screen with the updated message.
        waitFor { edit() != null && screenTexts().contains("Incentive updated") }
        assertTrue(screenTexts().toString(), screenTexts().contains("Incentive updated"))
        assertTrue(edit() != null)
        // The change is stored under the same id, i1, rather than as a new incentive.
        assertTrue(send("GET", "v1/classes/class:401/behaviors/incentives/i1", "").contains("\"title\":\"Helping classmates\""))
    }

    @Test
    fun anEditedIncentivesDeleteAsksAndArchivesIt() {
        val form = openTheListedIncentive()
        assertTrue(form.binding.deleteButton.isShown)
        assertEquals("Delete", form.binding.deleteButton.text.toString())
        // The confirmation is looked for among the form's siblings in its parent fragment manager,
        // and is awaited until its view binding exists.
        form.binding.deleteButton.performClick()
        var dialog: IncentiveDetailFragment? = null
        waitFor {
            dialog = form.parentFragmentManager.fragments.filterIsInstance<IncentiveDetailFragment>().firstOrNull()
            dialog?.binding != null
        }
        val dialogTexts = texts(dialog!!.binding.root)
        assertTrue(dialogTexts.toString(), dialogTexts.containsAll(listOf("Delete incentive", "This incentive will be deleted.", "Cancel")))
        assertEquals("Delete", dialog!!.binding.firstButton.text.toString())
        FromTheStart.tapWhereShown(dialog!!.binding.firstButton)

        // One row is left in incentivesList, down from two, once loading has ended.
        waitFor { edit()?.binding?.let { !it.progressBar.isShown && it.incentivesList.adapter?.itemCount == 1 } == true }
        assertTrue(screenTexts().toString(), screenTexts().contains("Incentive deleted"))
        assertFalse(texts(edit()!!.binding.incentivesList).toString(), texts(edit()!!.binding.incentivesList).any { it.startsWith("Helping others") })
        // The server's list of the class's incentives no longer contains the archived one.
        assertFalse(send("GET", "v1/classes/class:401/behaviors/incentives", "").contains("Helping others"))
    }

    @Test
    fun aTypeWithNoIncentivesShowsItsMessageOnTheEditScreen() {
        // the class's one reward archived elsewhere
        send("POST", "v1/classes/class:401/behaviors/incentives/archive", "{\"incentive_ids\":[\"i4\"]}")
        (shown(host) as BehaviorFragment).binding.nextButton.performClick()
        // Only the positive list needs rows here; after the archive the reward list is empty.
        waitFor { ((shown(host) as? IncentivesFragment)?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        FromTheStart.tapWhereShown((shown(host) as IncentivesFragment).binding.primaryButton)

        // The message shows once the edit screen has loaded the reward type and found none.
        waitFor { edit() != null && screenTexts().contains("There are no rewards yet.") }
        assertTrue(screenTexts().toString(), screenTexts().contains("There are no rewards yet."))
    }
}
