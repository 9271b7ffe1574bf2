package com.branelor.thrillshare.scores.create.ui

import androidx.navigation.fragment.NavHostFragment
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.scores.list.ScoresFragment
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** A listed score's edit button opens the score form filled with that score; back on an untouched form leaves it. */
@RunWith(RobolectricTestRunner::class)
class CreateScoreFragmentTest {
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
    fun editingAScoreFillsTheForm() {
        val score = "{\"id\":43,\"home_team\":\"Riverside\",\"home_score\":\"3\",\"away_team\":\"Lakeside\"," +
            "\"away_score\":\"1\",\"versus\":true,\"multi_line\":false,\"formatted_date\":\"May 1\",\"time\":\"4:00 PM\"}"
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/[school_id]/scores_schedules")
            .post(score.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.scoresFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val scores = host.childFragmentManager.primaryNavigationFragment as ScoresFragment
        for (i in 0 until 100) {
            if (scores.adapter.itemCount > 0) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        // the score form lists the school's athletics sections
        scores.viewModel.organizationsRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(304, "Athletics", emptyList(), SectionType.ATHLETICS, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        scores.viewModel.handleScoreEvent(scores.adapter.snapshot().items.single())
        ShadowLooper.idleMainLooper()
        val form = host.childFragmentManager.primaryNavigationFragment as CreateScoreFragment
        assertEquals("Riverside", form.viewModel.selectedHomeTeam.get())
        assertEquals("1", form.viewModel.selectedAwayScore.get())
        assertEquals(true, form.viewModel.isVersus.value)
        assertEquals(43L, form.viewModel.selectedOrganization.value)

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.scoresFragment, activity.navController.currentDestination!!.id)
    }
}
