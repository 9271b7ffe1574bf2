package com.branelor.pbis.behavior.ui

import android.view.View
import app.behavior.events.IconViewHolder
import com.branelor.pbis.behavior.models.IncentiveType
import com.branelor.pbis.behavior.ui.editincentives.AddEditIncentivesFormFragment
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
 * Issue 72, the incentives screen's Give by the screen's type (IncentivesClickListener), from the sign-in and the
 * class's behavior section: taking points away and spending them reach the server and say so; the rewards' caption
 * shows the student's points and follows the ticks; a type with no incentives says so, and Give opens the form on a
 * blank incentive of that type.
 */
@RunWith(RobolectricTestRunner::class)
class IncentivesGiveTest : BehaviorStubAndScreens() {
    @Before
    fun start() {
        server = StubServer().start()
        send("POST", "v1/classes/class:401/behaviors/students",
            "{\"userId\":\"s1\",\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"balance\":12}")
        send("POST", "v1/classes/class:401/behaviors/incentives",
            "{\"incentiveId\":\"i1\",\"title\":\"Helping others\",\"value\":2,\"type\":\"INCENTIVE_POSITIVE\"}")
    }

    /**
     * Signs in, opens the class's behavior section, ticks its student and taps the behavior screen's [button] (take
     * away or spend points); the incentives screen of that type, once loaded with [rows] rows.
     */
    private fun openIncentives(button: (BehaviorFragment) -> View, rows: Int): IncentivesFragment {
        openTheBehaviorSection()
        selectTheStudent()
        button(behavior()!!).performClick()
        waitFor { (shown(host) as? IncentivesFragment)?.let { it.isResumed && !it.binding.listProgress.isShown && it.binding.recyclerView.childCount == rows } == true }
        return shown(host) as IncentivesFragment
    }

    private fun tick(incentives: IncentivesFragment, row: Int) =
        FromTheStart.tapWhereShown((incentives.binding.recyclerView.findViewHolderForAdapterPosition(row) as IconViewHolder).binding.checkBox)

    @Test
    fun takingPointsAwayReachesTheServerAndNamesTheStudent() {
        send("POST", "v1/classes/class:401/behaviors/incentives",
            "{\"incentiveId\":\"n1\",\"title\":\"Talking in class\",\"value\":2,\"type\":\"INCENTIVE_NEGATIVE\"}")
        val incentives = openIncentives({ it.binding.confirmButton }, 1)
        assertEquals("Talking in class (2)", (incentives.binding.recyclerView.findViewHolderForAdapterPosition(0) as IconViewHolder).binding.label.text.toString())
        tick(incentives, 0)
        FromTheStart.tapWhereShown(incentives.binding.secondaryButton)

        waitFor { behavior()?.isResumed == true && screenTexts().contains("Points taken away from Ada Lovelace") }
        assertTrue(screenTexts().toString(), screenTexts().contains("Points taken away from Ada Lovelace"))
        val sent = send("GET", "v1/classes/class:401/behaviors/give_incentive", "")
        assertTrue(sent, sent.contains("\"incentive_ids\":[\"n1\"],\"recipient_ids\":[\"s1\"]"))
    }

    @Test
    fun spendingShowsTheStudentsPointsFollowsTheTicksAndSaysTheStudentQualified() {
        send("POST", "v1/classes/class:401/behaviors/incentives",
            "{\"incentiveId\":\"r1\",\"title\":\"Homework pass\",\"value\":5,\"type\":\"INCENTIVE_REWARD\"}")
        send("POST", "v1/classes/class:401/behaviors/incentives",
            "{\"incentiveId\":\"r2\",\"title\":\"Free time\",\"value\":10,\"type\":\"INCENTIVE_REWARD\"}")
        val incentives = openIncentives({ it.binding.deleteButton }, 2)
        val caption = incentives.binding.caption
        waitFor { caption.isShown && caption.text.toString() == "Points to spend: 12" }
        assertEquals("Points to spend: 12", caption.text.toString())

        tick(incentives, 0)
        waitFor { caption.text.toString() == "Points to spend: 7" }
        assertEquals("Points to spend: 7", caption.text.toString())
        // the 10 points reward is more than the 7 left
        waitFor { !(incentives.binding.recyclerView.findViewHolderForAdapterPosition(1) as IconViewHolder).binding.checkBox.isEnabled }
        assertFalse((incentives.binding.recyclerView.findViewHolderForAdapterPosition(1) as IconViewHolder).binding.checkBox.isEnabled)
        FromTheStart.tapWhereShown(incentives.binding.secondaryButton)

        waitFor { behavior()?.isResumed == true && screenTexts().contains("Ada Lovelace qualified for this incentive") }
        assertTrue(screenTexts().toString(), screenTexts().contains("Ada Lovelace qualified for this incentive"))
        val sent = send("GET", "v1/classes/class:401/behaviors/give_incentive", "")
        assertTrue(sent, sent.contains("\"incentive_ids\":[\"r1\"],\"recipient_ids\":[\"s1\"]"))
    }

    @Test
    fun aTypeWithNoIncentivesSaysSoAndGiveOpensTheFormOnABlankIncentiveOfThatType() {
        val incentives = openIncentives({ it.binding.confirmButton }, 0)
        val give = incentives.binding.secondaryButton
        waitFor { incentives.binding.subtitle.isShown && give.isEnabled }
        assertEquals("No incentives found.", incentives.binding.subtitle.text.toString())
        assertEquals("Add incentive", give.text.toString())
        FromTheStart.tapWhereShown(give)

        waitFor { (shown(host) as? AddEditIncentivesFormFragment)?.isResumed == true }
        val form = shown(host) as AddEditIncentivesFormFragment
        assertEquals(IncentiveType.INCENTIVE_NEGATIVE, form.viewModel.selectedIncentive.type)
        assertEquals("", form.binding.nameInput.text.toString())
    }
}
