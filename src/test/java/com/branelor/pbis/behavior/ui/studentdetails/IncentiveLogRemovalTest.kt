/*
 * Runs the app in Robolectric, with the inherited stub-server setup, and removes one incentive log
 * from a student's Overview tab. The setup posts two logs worth 2 and 3 points and only then opens
 * the behavior section, so the first load already holds both. The test selects the student and
 * opens the details screen from the footer text. It slides the first row's card open and opens
 * that row's detail dialog from the fab. It confirms there, then checks that only the other title
 * remains and that the behavior screen shows the lowered points.
 */
package com.branelor.pbis.behavior.ui.studentdetails

import android.widget.ImageButton
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.behavior.events.IncentiveDetailFragment
import app.pbis.studentlist.IncentiveViewHolder
import app.pbis.studentlist.StudentOverviewFragment
import com.branelor.pbis.behavior.ui.BehaviorStubAndScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.FromTheStart
import testsupport.FromTheStart.shown
import testsupport.FromTheStart.waitFor

/**
 * The student's Overview, from the sign-in, the class's behavior section and the student's Details: a log
 * row's options slide its card open, and its remove takes that row alone off the list and its points off the balance.
 */
@RunWith(RobolectricTestRunner::class)
class IncentiveLogRemovalTest : BehaviorStubAndScreens() {
    @Before
    fun start() {
        startTheServerWithAda()
        // Each log reuses its id as its incentiveId, and both logs share one createdAt.
        for ((id, title, points) in listOf(Triple("t1", "Helping others", 2), Triple("t2", "Tidy desk", 3))) {
            send("POST", "v1/classes/class:401/behaviors/s1/incentives", "{\"id\":\"$id\",\"incentiveId\":\"$id\"," +
                "\"title\":\"$title\",\"value\":$points,\"type\":\"INCENTIVE_POSITIVE\",\"createdAt\":\"2026-12-01T10:00:00Z\"}")
        }
        openTheBehaviorSection()
    }

    /**
     * Reads only the rows attached as children, in child order, so rows that were never laid out
     * are not reported.
     */
    private fun shownTitles(list: RecyclerView) =
        (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as IncentiveViewHolder).binding.subtitleText.text.toString() }

    @Test
    fun aLogRowsRemoveTakesThatRowAndItsPointsOff() {
        selectTheStudent()
        FromTheStart.tapWhereShown(behavior()!!.binding.footerText)
        waitFor { shown(host) is StudentViewDetailsFragment }
        val details = shown(host) as StudentViewDetailsFragment
        var list: RecyclerView? = null
        waitFor {
            // The tab fragment and its binding may not exist yet, so the list is looked up again
            // on each pass; the wait ends once both posted logs are drawn as rows.
            list = details.childFragmentManager.fragments.filterIsInstance<StudentOverviewFragment>().firstOrNull()?.binding?.recyclerView
            list?.childCount == 2
        }
        // Position 0 must be "Helping others", since the removal below is expected to leave only
        // "Tidy desk".
        val row = (list!!.findViewHolderForAdapterPosition(0) as IncentiveViewHolder).binding
        FromTheStart.tapWhereShown(row.actionButton)
        // The card is treated as open once its translation equals its swipe offset, and the next
        // line checks that this offset slides it left.
        waitFor { row.card.translationX == row.card.swipeOffset }
        assertTrue(row.card.translationX < 0)
        FromTheStart.tapWhereShown(row.fab)
        var dialog: IncentiveDetailFragment? = null
        waitFor {
            // The dialog is a child fragment of the details screen, and a non-null binding means
            // its view has been created.
            dialog = details.childFragmentManager.fragments.filterIsInstance<IncentiveDetailFragment>().firstOrNull()
            dialog?.binding != null
        }
        FromTheStart.tapWhereShown(dialog!!.binding.firstButton)
        // Waits for both the "Incentive removed" text and the list update, since either may land
        // first.
        waitFor { screenTexts().contains("Incentive removed") && shownTitles(list!!) == listOf("Tidy desk") }
        assertEquals(listOf("Tidy desk"), shownTitles(list!!))
        // back on the behavior screen, the student's points are 2 fewer
        FromTheStart.tapWhereShown(details.binding.toolbar.children.first { it is ImageButton })
        // Removing the 2-point "Helping others" log must bring the shown balance to the expected
        // 10 points.
        waitFor { screenTexts().contains("Ada Lovelace (10pts)") }
        assertTrue(screenTexts().toString(), screenTexts().contains("Ada Lovelace (10pts)"))
    }
}
