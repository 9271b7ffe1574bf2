package com.branelor.pbis.behavior.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.behavior.events.IconViewHolder
import app.behavior.events.StudentViewHolder
import app.pbis.studentlist.IncentiveViewHolder
import app.pbis.studentlist.StudentOverviewFragment
import com.branelor.pbis.behavior.models.IncentiveType
import com.branelor.pbis.behavior.ui.editincentives.AddEditIncentivesFormFragment
import com.branelor.pbis.behavior.ui.studentdetails.StudentViewDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.FromTheStart
import testsupport.FromTheStart.shown
import testsupport.FromTheStart.waitFor

/**
 * The incentives screen's Give by the screen's type (IncentivesClickListener), from the sign-in and the
 * class's behavior section: taking points away and spending them reach the server and say so; the rewards' caption
 * shows the student's points and follows the ticks; a type with no incentives says so, and Give opens the form on a
 * blank incentive of that type. After a give the behavior screen shows each ticked student's new points (add
 * points raise them, take away and spend lower them), the rewards' caption the points left, and the student's Overview
 * lists the give.
 */
@RunWith(RobolectricTestRunner::class)
class IncentivesGiveTest : BehaviorStubAndScreens() {
    @Before
    fun start() {
        startTheServerWithAda()
        send("POST", "v1/classes/class:401/behaviors/incentives",
            "{\"incentiveId\":\"i1\",\"title\":\"Helping others\",\"value\":2,\"type\":\"INCENTIVE_POSITIVE\"}")
    }

    /**
     * Signs in, opens the class's behavior section, ticks its [students] (one unless told) and taps the behavior
     * screen's [button] (add, take away or spend points); the incentives screen of that type, once loaded with [rows]
     * rows.
     */
    private fun openIncentives(button: (BehaviorFragment) -> View, rows: Int, students: Int = 1): IncentivesFragment {
        openTheBehaviorSection(students)
        for (student in 0 until students) selectTheStudent(student)
        button(behavior()!!).performClick()
        waitFor { (shown(host) as? IncentivesFragment)?.let { it.isResumed && !it.binding.listProgress.isShown && it.binding.recyclerView.childCount == rows } == true }
        return shown(host) as IncentivesFragment
    }

    private fun tick(incentives: IncentivesFragment, row: Int) =
        FromTheStart.tapWhereShown((incentives.binding.recyclerView.findViewHolderForAdapterPosition(row) as IconViewHolder).binding.checkBox)

    /** The behavior screen's student rows as they read (name and points), once they read [rows]. */
    private fun studentRows(vararg rows: String): List<String> {
        var shown = listOf<String>()
        waitFor {
            val list = behavior()?.takeIf { it.isResumed }?.binding?.list
            list?.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list?.layout(0, 0, 480, 800)
            shown = (0 until (list?.adapter?.itemCount ?: 0)).mapNotNull {
                (list!!.findViewHolderForAdapterPosition(it) as? StudentViewHolder)?.binding?.title?.text?.toString()
            }
            shown == rows.toList()
        }
        return shown
    }

    @Test
    fun addPointsRaiseEachTickedStudentsPointsAndAreListedInTheStudentsOverview() {
        send("POST", "v1/classes/class:401/behaviors/students",
            "{\"userId\":\"s2\",\"firstName\":\"Noor\",\"lastName\":\"Haddad\",\"balance\":9}")
        val incentives = openIncentives({ it.binding.nextButton }, 1, students = 2)
        tick(incentives, 0)
        FromTheStart.tapWhereShown(incentives.binding.secondaryButton)
        assertEquals(listOf("Ada Lovelace (14pts)", "Noor Haddad (11pts)"), studentRows("Ada Lovelace (14pts)", "Noor Haddad (11pts)"))

        selectTheStudent(1)
        behavior()!!.binding.footerText.performClick()
        var log: RecyclerView? = null
        waitFor {
            log = (shown(host) as? StudentViewDetailsFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<StudentOverviewFragment>()?.firstOrNull()?.binding?.recyclerView
            log?.adapter?.itemCount == 1
        }
        assertEquals("Noor Haddad", (shown(host) as StudentViewDetailsFragment).binding.toolbar.title.toString())
        log!!.measure(0, 0)
        log!!.layout(0, 0, 480, 800)
        assertEquals("Helping others", (log!!.findViewHolderForAdapterPosition(0) as IncentiveViewHolder).binding.subtitleText.text.toString())
    }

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
        assertEquals(listOf("Ada Lovelace (10pts)"), studentRows("Ada Lovelace (10pts)"))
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
        assertEquals(listOf("Ada Lovelace (7pts)"), studentRows("Ada Lovelace (7pts)"))
        // spending again, the rewards' caption starts from the points left
        selectTheStudent()
        behavior()!!.binding.deleteButton.performClick()
        waitFor { (shown(host) as? IncentivesFragment)?.binding?.caption?.text?.toString() == "Points to spend: 7" }
        assertEquals("Points to spend: 7", (shown(host) as IncentivesFragment).binding.caption.text.toString())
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
