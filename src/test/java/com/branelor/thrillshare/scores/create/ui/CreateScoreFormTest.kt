/*
 * A Robolectric test that adds a versus score through the scores screen against a stub server. The
 * test sets a current school with one athletics section, 304, whose filters are Varsity (7) and JV
 * (8). It opens the score form from the add button and types two teams and their scores. The date
 * and time strings are set directly, and Varsity is picked in the section dialog. After submit, it
 * polls the server's score schedules for school 1 until the entry appears, then checks the fields
 * in the format the server stores.
 */
package com.branelor.thrillshare.scores.create.ui

import androidx.navigation.fragment.NavHostFragment
import app.databinding.form.FormScreenBinding
import app.models.Filter
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import app.recipients.HighlightedElementViewHolder
import app.recipients.RecipientDialog
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.scores.list.ScoresFragment
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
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
 * The scores screen's add button opens the score form; a versus score typed into it, with its section
 * picked from the form's section card, is saved to the server.
 */
@RunWith(RobolectricTestRunner::class)
class CreateScoreFormTest {
    /**
     * A new server for each test, created in start() and shut down in stop().
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun aScoreTypedIntoTheFormIsSaved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.scoresFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val scores = host.childFragmentManager.primaryNavigationFragment as ScoresFragment
        // School id 1 matches the v6/secondary_organizations/1 path read back later. The section's
        // two filters become the rows of the section picker.
        scores.viewModel.organizationsRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(304, "Athletics", listOf(Filter(7, "Varsity"), Filter(8, "JV")), SectionType.ATHLETICS, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        scores.binding.addFab.performClick()
        ShadowLooper.idleMainLooper()
        val form = host.childFragmentManager.primaryNavigationFragment as CreateScoreFragment
        // The form's binding is cast to FormScreenBinding so the test can reach the shared form
        // screen's views.
        val binding = form.binding as FormScreenBinding
        // Runs pending data-binding updates so the views reflect the form's state before they are
        // clicked.
        binding.executePendingBindings()

        binding.thirdRadioButton.performClick() // versus
        binding.firstInput.setText("Riverside")
        binding.secondInput.setText("3")
        binding.fourthInput.setText("Lakeside")
        binding.fifthInput.setText("1")
        // what the date and time pickers hand the form
        form.viewModel.eventDate.set("May 1 2026")
        form.viewModel.eventTime.set("04:00PM")

        binding.sectionButton.performClick()
        ShadowLooper.idleMainLooper()
        val picker = host.childFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog
        val list = picker.binding.resultsList
        // The results list is measured and laid out at 1000 × 1000 so it binds view holders and
        // row 0 can be found.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        (list.findViewHolderForAdapterPosition(0) as HighlightedElementViewHolder).binding.checkBox.performClick()
        // After the idle, row 0 (Varsity) is the picked element, and the section card's text must
        // read "Varsity".
        ShadowLooper.idleMainLooper()
        binding.executePendingBindings()
        assertEquals("Varsity", binding.elementText.text.toString())
        binding.submitButton.performClick()

        var saved = ""
        // Reads the schedules up to 400 times, 50 ms apart, and stops once the reply contains the
        // away team "Lakeside".
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            saved = OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/1/scores_schedules").build())
                .execute().use { it.body!!.string() }
            if (saved.contains("Lakeside")) break
            Thread.sleep(50)
        }
        // Checks the stored fields: the home team, the away score as the string "1", and the date
        // and time converted from "May 1 2026" and "04:00PM".
        assertTrue(saved, saved.contains("\"home_team\":\"Riverside\"") && saved.contains("\"away_score\":\"1\"") &&
            saved.contains("\"adate\":\"2026-05-01\"") && saved.contains("\"atime\":\"16:00\""))
    }
}
