package com.branelor.pbis.behavior.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.behavior.events.IconViewHolder
import app.databinding.PagerToolbarBinding
import app.pbis.studentlist.StudentListFragment
import com.branelor.pbis.behavior.ui.editincentives.AddEditIncentivesFormFragment
import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment
import com.branelor.pbis.behavior.ui.studentdetails.StudentViewDetailsFragment
import com.branelor.thrillshare.R
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart
import testsupport.FromTheStart.shown
import testsupport.FromTheStart.waitFor

/**
 * Behavior (issue 46), from the sign-in and the class's behavior section: a note is written only
 * when it has text, and its confirmation names the student; a student's Notes tab lists every note
 * written for them; the incentive form saves the typed name and the stepped value, and refuses an
 * empty name.
 */
@RunWith(RobolectricTestRunner::class)
class BehaviorIssue46Test {
    private lateinit var server: StubServer
    private lateinit var host: NavHostFragment
    private val client = OkHttpClient()

    @Before
    fun start() {
        server = StubServer().start()
        send("POST", "v1/classes/class:401/behaviors/students",
            "{\"userId\":\"s1\",\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"balance\":12}")
        send("POST", "v1/classes/class:401/behaviors/incentives",
            "{\"incentiveId\":\"i1\",\"title\":\"Helping others\",\"value\":2,\"type\":\"positive\"}")
        host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 155L)
        waitFor { behavior()?.binding?.list?.adapter?.itemCount == 1 }
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    private fun send(method: String, path: String, json: String): String =
        client.newCall(Request.Builder().url(server.address() + path)
            .method(method, if (method == "GET") null else json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }

    private fun behavior(): BehaviorFragment? = shown(host) as? BehaviorFragment

    private fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    private fun labels(view: View) = texts(view).filter { it.isNotEmpty() }

    /** Ticks the behavior screen's student (its row's check box). */
    private fun selectTheStudent() {
        val list = behavior()!!.binding.list
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = list.findViewHolderForAdapterPosition(0) as app.behavior.events.StudentViewHolder
        if (!row.binding.checkBox.isChecked) {
            // A tap: the check box is pressed while it changes (StudentCheckListener reads only those).
            row.binding.checkBox.isPressed = true
            row.binding.checkBox.performClick()
            row.binding.checkBox.isPressed = false
        }
        ShadowLooper.idleMainLooper()
    }

    /** On the behavior screen, ticks the student and opens the add note screen with its button. */
    private fun openAddNote(): AddNoteFragment {
        selectTheStudent()
        behavior()!!.binding.backButton.performClick()
        waitFor { shown(host) is AddNoteFragment && shown(host).isResumed }
        return shown(host) as AddNoteFragment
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
    fun theIncentiveFormSavesTheTypedNameAndSteppedValueAndRefusesAnEmptyName() {
        behavior()!!.binding.nextButton.performClick()
        waitFor { (shown(host) as? IncentivesFragment)?.binding?.recyclerView?.adapter?.itemCount == 1 }
        // the edit and add buttons, tapped where they are drawn (apart from the other views, clear of the home button)
        FromTheStart.tapWhereShown((shown(host) as IncentivesFragment).binding.primaryButton)
        waitFor { shown(host) is EditIncentivesFragment && shown(host).isResumed }
        FromTheStart.tapWhereShown((shown(host) as EditIncentivesFragment).binding.addButton)
        waitFor { shown(host) is AddEditIncentivesFormFragment && shown(host).isResumed }
        val form = shown(host) as AddEditIncentivesFormFragment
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

    /** Issue 55: on the edit screen a ticked incentive's Edit opens the form on it; its new name and value are saved and listed. */
    @Test
    fun aTickedIncentiveIsEditedSavedAndListed() {
        behavior()!!.binding.nextButton.performClick()
        waitFor { (shown(host) as? IncentivesFragment)?.binding?.recyclerView?.adapter?.itemCount == 1 }
        FromTheStart.tapWhereShown((shown(host) as IncentivesFragment).binding.primaryButton)
        waitFor { shown(host) is EditIncentivesFragment && shown(host).isResumed }
        val edit = shown(host) as EditIncentivesFragment
        val rows = edit.binding.incentivesList
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        FromTheStart.tapWhereShown((rows.findViewHolderForAdapterPosition(0) as IconViewHolder).binding.checkBox)
        // the screen scrolled to its end, its row of buttons clear of the add button
        var scroll: View = edit.binding.saveButton
        while (scroll !is NestedScrollView) scroll = scroll.parent as View
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        assertEquals("Edit", edit.binding.saveButton.text.toString())
        FromTheStart.tapWhereShown(edit.binding.saveButton)
        waitFor { shown(host) is AddEditIncentivesFormFragment && shown(host).isResumed }
        val form = shown(host) as AddEditIncentivesFormFragment
        waitFor { form.binding.nameInput.text.toString() == "Helping others" }
        assertEquals("2", form.binding.descriptionInput.text.toString())

        form.binding.nameInput.setText("Helping classmates")
        form.binding.nextButton.performClick()
        waitFor { form.binding.descriptionInput.text.toString() == "3" }
        form.binding.addButton.performClick()
        var saved = ""
        waitFor {
            saved = send("GET", "v1/classes/class:401/behaviors/incentives/i1", "")
            saved.contains("Helping classmates")
        }
        assertTrue(saved, saved.contains("\"title\":\"Helping classmates\"") && saved.contains("\"value\":3"))
        form.binding.cancelButton.performClick()
        waitFor { (shown(host) as? EditIncentivesFragment)?.let { labels(it.binding.incentivesList) } == listOf("Helping classmates (3)") }
        assertEquals(listOf("Helping classmates (3)"), labels((shown(host) as EditIncentivesFragment).binding.incentivesList))
    }

    /** Issue 55: after Give reward the incentives stay listed, none of them ticked. */
    @Test
    fun afterAGiveTheIncentivesStayListed() {
        selectTheStudent()
        behavior()!!.binding.nextButton.performClick()
        waitFor { (shown(host) as? IncentivesFragment)?.binding?.recyclerView?.adapter?.itemCount == 1 }
        val incentives = shown(host) as IncentivesFragment
        val rows = incentives.binding.recyclerView
        FromTheStart.tapWhereShown((rows.findViewHolderForAdapterPosition(0) as IconViewHolder).binding.checkBox)
        FromTheStart.tapWhereShown(incentives.binding.secondaryButton)
        waitFor { send("GET", "v1/classes/class:401/behaviors/give_incentive", "").contains("i1") }
        waitFor { incentives.viewModel.incentives.value.singleOrNull()?.isSelected == false && rows.isShown && rows.childCount == 1 }

        assertEquals(listOf("Helping others (2)"), labels(rows))
        assertTrue(rows.isShown)
        assertFalse((rows.findViewHolderForAdapterPosition(0) as IconViewHolder).binding.checkBox.isChecked)
    }
}
