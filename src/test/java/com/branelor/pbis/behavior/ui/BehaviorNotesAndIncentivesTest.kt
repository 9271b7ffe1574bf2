package com.branelor.pbis.behavior.ui

import android.view.View
import android.widget.ImageButton
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.behavior.events.IconViewHolder
import app.behavior.events.ViewHolderWrapper
import app.databinding.PagerToolbarBinding
import app.pbis.studentlist.StudentListFragment
import com.branelor.pbis.behavior.ui.editincentives.AddEditIncentivesFormFragment
import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment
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
 * Behavior, from the sign-in and the class's behavior section: a note is written only
 * when it has text, and its confirmation names the student; a student's Notes tab lists every note
 * written for them; the incentive form saves the typed name and the stepped value, and refuses an
 * empty name.
 */
@RunWith(RobolectricTestRunner::class)
class BehaviorNotesAndIncentivesTest : BehaviorStubAndScreens() {
    @Before
    fun start() {
        startTheServerWithAda()
        send("POST", "v1/classes/class:401/behaviors/incentives",
            "{\"incentiveId\":\"i1\",\"title\":\"Helping others\",\"value\":2,\"type\":\"positive\"}")
        openTheBehaviorSection()
    }

    private fun labels(view: View) = texts(view).filter { it.isNotEmpty() }

    /** On the behavior screen, ticks the student and opens the add note screen with its button. */
    private fun openAddNote(): AddNoteFragment {
        selectTheStudent()
        behavior()!!.binding.backButton.performClick()
        waitFor { shown(host) is AddNoteFragment && shown(host).isResumed }
        return shown(host) as AddNoteFragment
    }

    /**
     * On the behavior screen, opens the incentives with its button, then the edit screen and its add form, the edit and
     * add buttons tapped where they are drawn (apart from the other views, clear of the home button).
     */
    private fun openIncentiveForm(): AddEditIncentivesFormFragment {
        behavior()!!.binding.nextButton.performClick()
        waitFor { (shown(host) as? IncentivesFragment)?.binding?.recyclerView?.adapter?.itemCount == 1 }
        FromTheStart.tapWhereShown((shown(host) as IncentivesFragment).binding.primaryButton)
        waitOutTheEditScreensMessages()
        FromTheStart.tapWhereShown((shown(host) as EditIncentivesFragment).binding.addButton)
        waitFor { shown(host) is AddEditIncentivesFormFragment && shown(host).isResumed }
        return shown(host) as AddEditIncentivesFormFragment
    }

    /** The edit screen's messages for the types with no incentives (here the rewards' last) show over its foot a while, and go. */
    private fun waitOutTheEditScreensMessages() {
        val screen = host.requireActivity().window.decorView
        waitFor { shown(host) is EditIncentivesFragment && texts(screen).contains("There are no rewards yet.") }
        waitFor { !texts(screen).contains("There are no rewards yet.") }
    }

    private fun writeNote(text: String) {
        val form = openAddNote()
        form.binding.inputField.setText(text)
        ShadowLooper.idleMainLooper()
        form.binding.submitButton.performClick()
        waitFor { behavior()?.isResumed == true && send("GET", "v1/classes/class:401/behaviors/notes", "").contains(text) }
    }

    @Test
    fun aNoteNeedsTextAndItsConfirmationNamesTheStudent() {
        val form = openAddNote()
        ShadowLooper.idleMainLooper()
        assertFalse(form.binding.submitButton.isEnabled)
        form.binding.inputField.setText("Helped a classmate")
        ShadowLooper.idleMainLooper()
        assertTrue(form.binding.submitButton.isEnabled)
        form.binding.submitButton.performClick()

        val screen = host.requireActivity().window.decorView
        waitFor { texts(screen).contains("Note added for Ada Lovelace") }
        assertTrue(texts(screen).toString(), texts(screen).contains("Note added for Ada Lovelace"))
        assertTrue(send("GET", "v1/classes/class:401/behaviors/notes", "").contains("Helped a classmate"))

        // Opened again, the form starts empty, and so does its note: nothing can be submitted.
        val again = openAddNote()
        ShadowLooper.idleMainLooper()
        assertEquals("", again.binding.inputField.text.toString())
        assertFalse(again.binding.submitButton.isEnabled)
    }

    @Test
    fun aStudentsNotesTabListsEveryNoteWrittenForThem() {
        writeNote("Helped a classmate")
        writeNote("Finished early")
        selectTheStudent()
        behavior()!!.binding.footerText.performClick()
        waitFor { shown(host) is StudentViewDetailsFragment }
        val details = shown(host) as StudentViewDetailsFragment
        val binding = details.binding as PagerToolbarBinding
        waitFor { binding.tabs.tabCount == 3 }
        binding.tabs.getTabAt(1)!!.select()
        var list: RecyclerView? = null
        waitFor {
            list = details.childFragmentManager.fragments.filterIsInstance<StudentListFragment>()
                .firstOrNull()?.view?.findViewById(R.id.notes_list)
            (list?.adapter?.itemCount ?: 0) == 2
        }
        assertEquals(2, list!!.adapter!!.itemCount)
    }

    @Test
    fun theDetailsTitleKeepsTheStudentsNameOnceTheNotesTabLoads() {
        writeNote("Helped a classmate")
        selectTheStudent()
        behavior()!!.binding.footerText.performClick()
        waitFor { shown(host) is StudentViewDetailsFragment }
        val details = shown(host) as StudentViewDetailsFragment
        val binding = details.binding as PagerToolbarBinding
        waitFor { binding.tabs.tabCount == 3 && !details.binding.toolbar.title.isNullOrEmpty() }
        val name = details.binding.toolbar.title.toString()
        binding.tabs.getTabAt(1)!!.select()
        waitFor {
            (details.childFragmentManager.fragments.filterIsInstance<StudentListFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.notes_list)?.adapter?.itemCount ?: 0) == 1
        }
        assertEquals(name, details.binding.toolbar.title.toString())
    }

    @Test
    fun theIncentiveFormSavesTheTypedNameAndSteppedValueAndRefusesAnEmptyName() {
        behavior()!!.binding.nextButton.performClick()
        waitFor { (shown(host) as? IncentivesFragment)?.binding?.recyclerView?.adapter?.itemCount == 1 }
        // the incentives' back arrow returns to the behavior screen, whose button opens them again
        FromTheStart.tapWhereShown((shown(host) as IncentivesFragment).binding.toolbar.children.filterIsInstance<ImageButton>().first())
        waitFor { behavior()?.isResumed == true }
        assertTrue(behavior()?.isResumed == true)
        val form = openIncentiveForm()
        ShadowLooper.idleMainLooper()
        assertFalse(form.binding.addButton.isEnabled)
        assertEquals("Name *", form.binding.nameLabel.text.toString())

        form.binding.nameInput.setText("Kindness")
        waitFor { form.binding.addButton.isEnabled }
        assertTrue(form.binding.addButton.isEnabled)
        form.binding.descriptionInput.setText("4")
        form.binding.nextButton.performClick()
        waitFor { form.binding.descriptionInput.text.toString() == "5" }
        assertEquals("5", form.binding.descriptionInput.text.toString())
        form.binding.nameInput.setText(" ")
        waitFor { !form.binding.addButton.isEnabled }
        assertFalse(form.binding.addButton.isEnabled)
        form.binding.nameInput.setText("Kindness")
        waitFor { form.binding.addButton.isEnabled }
        form.binding.addButton.performClick()

        var saved = ""
        waitFor {
            saved = send("GET", "v1/classes/class:401/behaviors/incentives", "")
            saved.contains("Kindness")
        }
        assertTrue(saved, saved.contains("\"title\":\"Kindness\"") && saved.contains("\"value\":5"))
    }

    /** The form's Icon opens the icons library, whose first icon shows below its bar, the wait band gone; a tap on it is the form's icon. */
    @Test
    fun theIconsLibrarysFirstIconShowsBelowItsBarAndATapOnItIsTheFormsIcon() {
        send("PUT", "v1/classes/class:401/behaviors/icon_library", "{\"icons\":[{\"iconId\":\"n1\",\"name\":\"star\",\"url\":\"https://x/star\"}]}")
        openIncentiveForm()
        // (the form runs past the foot of the small test screen, the icon's middle under the home button's row: tapped by click as the form's other buttons are)
        (shown(host) as AddEditIncentivesFormFragment).binding.photoImage.performClick()
        waitFor { (shown(host) as? IconsLibraryFragment)?.binding?.recyclerView?.childCount == 1 }
        val library = (shown(host) as IconsLibraryFragment).binding
        val row = (library.recyclerView.findViewHolderForAdapterPosition(0) as ViewHolderWrapper).binding.overlayImage
        val bar = library.toolbar.parent as View
        val (rowAt, barAt) = IntArray(2) to IntArray(2)
        row.getLocationInWindow(rowAt)
        bar.getLocationInWindow(barAt)
        assertTrue("row at ${rowAt[1]}, bar ends at ${barAt[1] + bar.height}", rowAt[1] >= barAt[1] + bar.height)
        assertFalse(library.progressIndicator.isShown)

        FromTheStart.tapWhereShown(row)
        waitFor { (shown(host) as? AddEditIncentivesFormFragment)?.viewModel?.selectedIncentive?.icon == "https://x/star" }
        assertEquals("https://x/star", (shown(host) as AddEditIncentivesFormFragment).viewModel.selectedIncentive.icon)
    }

    /**
     * On the edit screen a ticked incentive's Edit opens the form on it; its new name and value are
     * saved and listed; back on the edit screen, a second ticked incentive is edited the same way.
     */
    @Test
    fun twoTickedIncentivesAreEditedOneAfterTheOther() {
        send("POST", "v1/classes/class:401/behaviors/incentives",
            "{\"incentiveId\":\"i2\",\"title\":\"Tidy desk\",\"value\":1,\"type\":\"positive\"}")
        behavior()!!.binding.nextButton.performClick()
        waitFor { (shown(host) as? IncentivesFragment)?.binding?.recyclerView?.adapter?.itemCount == 2 }
        FromTheStart.tapWhereShown((shown(host) as IncentivesFragment).binding.primaryButton)
        editTicked(0, "Helping others (2)", "Helping classmates", "i1")
        editTicked(1, "Tidy desk (1)", "Tidy classroom", "i2")
        waitFor { (shown(host) as? EditIncentivesFragment)?.let { labels(it.binding.incentivesList) }?.contains("Tidy classroom (2)") == true }
        assertEquals(listOf("Helping classmates (3)", "Tidy classroom (2)"), labels((shown(host) as EditIncentivesFragment).binding.incentivesList))
    }

    /**
     * On the edit screen, once loaded, ticks the row [row] and taps Edit: the form shows the incentive ([listed], as its
     * row reads it); it is saved as [name], one point up, which closes the form.
     */
    private fun editTicked(row: Int, listed: String, name: String, id: String) {
        waitOutTheEditScreensMessages()
        waitFor { (shown(host) as? EditIncentivesFragment)?.binding?.let { !it.progressBar.isShown && labels(it.incentivesList).size == 2 } == true }
        val edit = shown(host) as EditIncentivesFragment
        val rows = edit.binding.incentivesList
        FromTheStart.tapWhereShown((rows.findViewHolderForAdapterPosition(row) as IconViewHolder).binding.checkBox)
        // the screen scrolled to its end, its row of buttons clear of the add button
        var scroll: View = edit.binding.saveButton
        while (scroll !is NestedScrollView) scroll = scroll.parent as View
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        assertEquals("Edit", edit.binding.saveButton.text.toString())
        FromTheStart.tapWhereShown(edit.binding.saveButton)
        waitFor { shown(host) is AddEditIncentivesFormFragment && shown(host).isResumed }
        val form = shown(host) as AddEditIncentivesFormFragment
        waitFor { "${form.binding.nameInput.text} (${form.binding.descriptionInput.text})" == listed }
        assertEquals(listed, "${form.binding.nameInput.text} (${form.binding.descriptionInput.text})")

        val value = form.binding.descriptionInput.text.toString().toInt() + 1
        form.binding.nameInput.setText(name)
        form.binding.nextButton.performClick()
        waitFor { form.binding.descriptionInput.text.toString() == "$value" }
        form.binding.addButton.performClick()
        var saved = ""
        waitFor {
            saved = send("GET", "v1/classes/class:401/behaviors/incentives/$id", "")
            saved.contains(name)
        }
        assertTrue(saved, saved.contains("\"title\":\"$name\"") && saved.contains("\"value\":$value"))
    }

    /** Opened again in a visit (back, the student ticked again, Cart), the incentives screen lists the incentives. */
    @Test
    fun theIncentivesScreenListsTheIncentivesEachTimeItOpens() {
        repeat(2) {
            waitFor { behavior()?.isResumed == true && behavior()!!.binding.list.adapter?.itemCount == 1 }
            selectTheStudent()
            behavior()!!.binding.nextButton.performClick()
            waitFor { (shown(host) as? IncentivesFragment)?.binding?.recyclerView?.let { it.isShown && it.childCount == 1 } == true }
            val rows = (shown(host) as IncentivesFragment).binding.recyclerView
            assertEquals(listOf("Helping others (2)"), labels(rows))
            assertTrue(rows.isShown)
            host.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Give reward gives the ticked incentive to the ticked student once and leaves for the behavior screen, where
     * "Points applied" names the student.
     */
    @Test
    fun aGiveGoesToTheTickedStudentAndLeavesForTheBehaviorScreen() {
        selectTheStudent()
        behavior()!!.binding.nextButton.performClick()
        waitFor { (shown(host) as? IncentivesFragment)?.binding?.recyclerView?.adapter?.itemCount == 1 }
        val incentives = shown(host) as IncentivesFragment
        val rows = incentives.binding.recyclerView
        FromTheStart.tapWhereShown((rows.findViewHolderForAdapterPosition(0) as IconViewHolder).binding.checkBox)
        FromTheStart.tapWhereShown(incentives.binding.secondaryButton)
        val screen = host.requireActivity().window.decorView
        waitFor { behavior()?.isResumed == true && texts(screen).contains("Points applied to Ada Lovelace") }

        assertTrue(texts(screen).toString(), texts(screen).contains("Points applied to Ada Lovelace"))
        val given = send("GET", "v1/classes/class:401/behaviors/give_incentive", "")
        assertEquals(given, 1, given.split("recipient_ids").size - 1)
        assertTrue(given, given.contains("\"recipient_ids\":[\"s1\"]"))
    }

    /**
     * With nothing ticked Give is off and sends nothing; opened again (after a back, and after a give), the
     * incentives screen gives the ticked incentive to the two ticked students each time.
     */
    @Test
    fun giveSendsTheTickedIncentiveEachTimeTheScreenOpensAndIsOffWithNothingTicked() {
        send("POST", "v1/classes/class:401/behaviors/students",
            "{\"userId\":\"s2\",\"firstName\":\"Grace\",\"lastName\":\"Hopper\",\"balance\":9}")
        // first Ada alone (Grace shows once the behavior screen loads again), with nothing ticked; then both, twice
        for (students in listOf(1, 2, 2)) {
            val tickIncentive = students == 2
            // (once the last give's snackbar, which would lie over the give button, has gone)
            waitFor { behavior()?.isResumed == true && behavior()!!.binding.list.adapter?.itemCount == students
                && texts(host.requireActivity().window.decorView).none { it.startsWith("Points applied") } }
            repeat(students) { selectTheStudent(it) }
            FromTheStart.tapWhereShown(behavior()!!.binding.nextButton)
            waitFor { (shown(host) as? IncentivesFragment)?.let { !it.binding.progress.isShown && it.binding.recyclerView.childCount == 1 } == true }
            val incentives = shown(host) as IncentivesFragment
            if (tickIncentive) FromTheStart.tapWhereShown((incentives.binding.recyclerView.findViewHolderForAdapterPosition(0) as IconViewHolder).binding.checkBox)
            assertEquals(tickIncentive, incentives.binding.secondaryButton.isEnabled)
            FromTheStart.tapWhereShown(incentives.binding.secondaryButton)
            if (!tickIncentive) host.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        var given = ""
        waitFor { given = send("GET", "v1/classes/class:401/behaviors/give_incentive", ""); given.split("recipient_ids").size >= 3 }
        assertEquals(given, 2, given.split("\"incentive_ids\":[\"i1\"],\"recipient_ids\":[\"s1\",\"s2\"]").size - 1)
        assertEquals(given, 2, given.split("recipient_ids").size - 1)
    }
}
