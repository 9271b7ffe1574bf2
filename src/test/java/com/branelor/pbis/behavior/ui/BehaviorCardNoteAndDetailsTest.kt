/*
 * Tests the behavior section through helpers inherited from BehaviorStubAndScreens. Before each
 * test they start the stub and open the section. writeNote ticks the student, opens the add note
 * form with the card's backButton, submits the note and waits until the stub's class notes hold
 * its text. openTheNotesTab ticks the student again, opens their details and selects the second
 * tab. Stub state lasts through each test, so a note written first is the one the Notes tab lists,
 * removes or fails to load. Waits use FromTheStart.waitFor, and screens are found with
 * shown(host).
 */
package com.branelor.pbis.behavior.ui

import androidx.recyclerview.widget.RecyclerView
import app.behavior.events.IncentiveDetailFragment
import app.databinding.PagerToolbarBinding
import app.pbis.studentlist.StudentListFragment
import app.pbis.studentlist.StudentViewDetailsFactory
import com.branelor.pbis.behavior.ui.studentdetails.StudentViewDetailsFragment
import com.branelor.thrillshare.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testsupport.FromTheStart
import testsupport.FromTheStart.shown
import testsupport.FromTheStart.waitFor

/**
 * Behavior, from the sign-in and the class's behavior section: the card's icon collapses and expands its
 * buttons; spend with no student ticked says to select students first; the add note form's box sends the note as a
 * message; after a note, a ticked student's Details opens their details; a note removed on the student's Notes tab
 * says so and leaves it, archived at the stub.
 */
@RunWith(RobolectricTestRunner::class)
class BehaviorCardNoteAndDetailsTest : BehaviorStubAndScreens() {
    @Before
    fun start() {
        startTheServerWithAda()
        openTheBehaviorSection()
    }

    /** Ticks the student, opens the add note form with the card's button and submits [text], its box ticked or not. */
    private fun writeNote(text: String, asMessage: Boolean) {
        // The second writeNote in a test starts right after the first, so it waits for the
        // behavior screen to be resumed again.
        waitFor { behavior()?.isResumed == true }
        selectTheStudent()
        // On this card, backButton is the button that opens the add note form.
        behavior()!!.binding.backButton.performClick()
        waitFor { (shown(host) as? AddNoteFragment)?.isResumed == true }
        val form = (shown(host) as AddNoteFragment).binding
        form.inputField.setText(text)
        // The box is only ticked for a message; left alone, the note is sent with
        // send_as_chat_message false.
        if (asMessage) FromTheStart.tapWhereShown(form.checkBox)
        ShadowLooper.idleMainLooper()
        form.submitButton.performClick()
        // Ends when the screen is back and the stub's class notes contain the text. A text already
        // there would end the wait at once, so the texts within a test must differ.
        waitFor { behavior()?.isResumed == true && send("GET", "v1/classes/class:401/behaviors/notes", "").contains(text) }
    }

    @Test
    fun theCardsIconCollapsesAndExpandsItsButtons() {
        val card = behavior()!!.binding
        // The four buttons the card's icon hides and shows again.
        val buttons = listOf(card.nextButton, card.confirmButton, card.deleteButton, card.backButton)
        assertTrue(buttons.all { it.isShown })
        // separator is the card's icon, the view that toggles the buttons.
        FromTheStart.tapWhereShown(card.separator)
        waitFor { buttons.none { it.isShown } }
        assertTrue(buttons.none { it.isShown })
        FromTheStart.tapWhereShown(card.separator)
        waitFor { buttons.all { it.isShown } }
        assertTrue(buttons.all { it.isShown })
    }

    @Test
    fun spendWithNoStudentTickedSaysToSelectStudentsFirst() {
        // Here deleteButton is the spend button. With no student ticked, only a message should
        // result.
        FromTheStart.tapWhereShown(behavior()!!.binding.deleteButton)
        waitFor { screenTexts().contains("Select students first.") }
        assertTrue(screenTexts().toString(), screenTexts().contains("Select students first."))
        // The behavior screen stays in front; only the message appears.
        assertTrue(behavior()?.isResumed == true)
    }

    @Test
    fun aNoteIsSentAsAMessageOnlyWithTheBoxTicked() {
        writeNote("Helped a classmate", asMessage = true)
        writeNote("Finished early", asMessage = false)
        val notes = send("GET", "v1/classes/class:401/behaviors/notes", "")
        // Each note is stored with the ticked student s1 and the box's state, next to each other
        // in this order.
        assertTrue(notes, notes.contains("\"note\":\"Helped a classmate\",\"user_ids\":[\"s1\"],\"send_as_chat_message\":true"))
        assertTrue(notes, notes.contains("\"note\":\"Finished early\",\"user_ids\":[\"s1\"],\"send_as_chat_message\":false"))
    }

    @Test
    fun afterANoteATickedStudentShowsDetailsWhichOpensTheirDetails() {
        writeNote("Helped a classmate", asMessage = false)
        // After a note, the card is back at its prompt, so the student is ticked again.
        waitFor { screenTexts().contains("Select a class or individual students") }
        selectTheStudent()
        // footerText is the Details entry and is shown only while a student is ticked.
        val details = behavior()!!.binding.footerText
        waitFor { details.isShown }
        assertTrue(screenTexts().toString(), details.isShown)
        FromTheStart.tapWhereShown(details)
        waitFor { shown(host) is StudentViewDetailsFragment }
        // The student's id reaches the details screen as its studentUserId argument.
        assertEquals("s1", shown(host).arguments?.getString("studentUserId"))
    }

    /** Ticks the student, opens the details with the card's footer and selects the Notes tab. */
    private fun openTheNotesTab(): StudentViewDetailsFragment {
        selectTheStudent()
        behavior()!!.binding.footerText.performClick()
        waitFor { shown(host) is StudentViewDetailsFragment }
        val details = shown(host) as StudentViewDetailsFragment
        // The details screen's binding is a PagerToolbarBinding; its tabs hold the three pages
        // waited for next.
        val tabs = (details.binding as PagerToolbarBinding).tabs
        waitFor { tabs.tabCount == 3 }
        // Tab index 1, the second tab, is Notes.
        tabs.getTabAt(1)!!.select()
        return details
    }

    @Test
    fun aNoteRemovedOnTheStudentsNotesTabSaysSo() {
        writeNote("Helped a classmate", asMessage = false)
        val details = openTheNotesTab()
        var list: RecyclerView? = null
        waitFor {
            // The list sits in a StudentListFragment child of the details screen and is looked up
            // again on each round, since it may not exist yet.
            list = details.childFragmentManager.fragments.filterIsInstance<StudentListFragment>()
                .firstOrNull()?.view?.findViewById(R.id.notes_list)
            list?.findViewHolderForAdapterPosition(0) != null
        }
        (list!!.findViewHolderForAdapterPosition(0) as StudentViewDetailsFactory).binding.fab.performClick()
        var dialog: IncentiveDetailFragment? = null
        waitFor {
            dialog = details.childFragmentManager.fragments.filterIsInstance<IncentiveDetailFragment>().firstOrNull()
            dialog?.binding != null
        }
        // firstButton removes the note.
        dialog!!.binding.firstButton.performClick()
        // Waits for both the message and the list's hiding, since the list is empty after the only
        // note goes.
        waitFor { screenTexts().contains("Note removed") && !list!!.isShown }
        assertTrue(screenTexts().toString(), screenTexts().contains("Note removed"))
        assertFalse(list!!.isShown)
        // The student's notes at the stub no longer hold the removed note.
        assertFalse(send("GET", "v1/classes/class:401/behaviors/s1/notes", "").contains("Helped a classmate"))
    }

    @Test
    fun notesThatFailToLoadSaySoAndStopTheNotesTabsWait() {
        writeNote("Helped a classmate", asMessage = false)
        // The stub fails this request only after the note is written, so only the Notes tab's load
        // fails.
        server.refuse("GET", "v1/classes/class:401/behaviors/s1/notes")
        val details = openTheNotesTab()
        waitFor { screenTexts().contains("Something went wrong. Please try again.") }
        assertTrue(screenTexts().toString(), screenTexts().contains("Something went wrong. Please try again."))
        val notes = details.childFragmentManager.fragments.filterIsInstance<StudentListFragment>().first().view!!
        // The progress view is hidden, so the tab has stopped waiting after the failure.
        assertFalse(notes.findViewById<android.view.View>(R.id.notes_progress)!!.isShown)
    }
}
