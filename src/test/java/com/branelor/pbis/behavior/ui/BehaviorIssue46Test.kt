package com.branelor.pbis.behavior.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.behavior.events.SelectItemEvent
import app.databinding.PagerToolbarBinding
import app.sections.sync.SectionsViewModel
import classroom.ClassInfo
import com.branelor.pbis.behavior.models.IncentiveType
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import com.branelor.pbis.behavior.ui.editincentives.AddEditIncentivesFormFragment
import com.branelor.pbis.behavior.ui.studentdetails.StudentViewDetailsFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * Behavior (issue 46): a note is written only when it has text, and its confirmation names the
 * student; a student's Notes tab lists every note written for them; the incentive form saves the
 * typed name and value, and refuses an empty name.
 */
@RunWith(RobolectricTestRunner::class)
class BehaviorIssue46Test {
    private lateinit var server: StubServer
    private lateinit var activity: MainActivity
    private val client = OkHttpClient()

    @Before
    fun start() {
        server = StubServer().start()
        System.setProperty(ServerAddress.PROPERTY, server.address())
        send("POST", "v1/classes/c7/behaviors/students",
            "{\"userId\":\"s1\",\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"balance\":12}")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val classes = ViewModelProvider(activity)[SectionsViewModel::class.java].classesRepository
        runBlocking { classes.applyClass(ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32)) }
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

    private fun idleUntil(ready: () -> Boolean) {
        for (i in 0 until 100) {
            if (ready()) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> shown(): F {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    private fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    /** Opens the behavior screen, selects its student and opens the add note screen from its button. */
    private fun openAddNote(): AddNoteFragment {
        activity.navController.navigate(R.id.destination_behaviour)
        idleUntil { shown<Fragment>() is BehaviorFragment && (shown<BehaviorFragment>().binding.list.adapter?.itemCount ?: 0) > 0 }
        val behavior: BehaviorFragment = shown()
        val student = behavior.behaviorViewModel.studentList.value!!.single()
        student.isSelected = true
        behavior.behaviorViewModel.onAction(SelectItemEvent(student))
        ShadowLooper.idleMainLooper()
        behavior.binding.backButton.performClick()
        idleUntil { shown<Fragment>() is AddNoteFragment }
        return shown()
    }

    private fun writeNote(text: String) {
        val form = openAddNote()
        form.binding.inputField.setText(text)
        ShadowLooper.idleMainLooper()
        form.binding.submitButton.performClick()
        idleUntil { shown<Fragment>() is BehaviorFragment }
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

        idleUntil { texts(activity.window.decorView).contains("Note added for Ada Lovelace") }
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).contains("Note added for Ada Lovelace"))
        assertTrue(send("GET", "v1/classes/c7/behaviors/notes", "").contains("Helped a classmate"))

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
        activity.navController.navigate(R.id.behaviorReportFragment, bundleOf("studentUserId" to "s1"))
        idleUntil { shown<Fragment>() is StudentViewDetailsFragment }
        val details: StudentViewDetailsFragment = shown()
        val binding = details.binding as PagerToolbarBinding
        idleUntil { binding.tabs.tabCount == 3 }
        binding.tabs.getTabAt(1)!!.select()
        var list: RecyclerView? = null
        idleUntil {
            list = details.childFragmentManager.fragments.filterIsInstance<app.pbis.studentlist.StudentListFragment>()
                .firstOrNull()?.view?.findViewById(R.id.notes_list)
            (list?.adapter?.itemCount ?: 0) == 2
        }
        assertEquals(2, list!!.adapter!!.itemCount)
    }

    @Test
    fun theIncentiveFormSavesTheTypedNameAndValueAndRefusesAnEmptyName() {
        activity.navController.navigate(R.id.addEditIncentivesFormFragment, bundleOf("incentive" to PbisIncentiveUI(type = IncentiveType.INCENTIVE_POSITIVE)))
        idleUntil { shown<Fragment>() is AddEditIncentivesFormFragment }
        val form: AddEditIncentivesFormFragment = shown()
        ShadowLooper.idleMainLooper()
        assertFalse(form.binding.addButton.isEnabled)
        assertEquals("Name *", form.binding.nameLabel.text.toString())

        form.binding.nameInput.setText("Kindness")
        idleUntil { form.binding.addButton.isEnabled }
        assertTrue(form.binding.addButton.isEnabled)
        form.binding.descriptionInput.setText("4")
        form.binding.nextButton.performClick()
        idleUntil { form.binding.descriptionInput.text.toString() == "5" }
        form.binding.nameInput.setText("")
        idleUntil { !form.binding.addButton.isEnabled }
        assertFalse(form.binding.addButton.isEnabled)
        form.binding.nameInput.setText("Kindness")
        idleUntil { form.binding.addButton.isEnabled }
        form.binding.addButton.performClick()

        var saved = ""
        idleUntil {
            saved = send("GET", "v1/classes/c7/behaviors/incentives", "")
            saved.contains("Kindness")
        }
        assertTrue(saved, saved.contains("Kindness") && saved.contains("\"value\":5"))
    }
}
