package com.branelor.thrillshare.scores.list

import androidx.navigation.fragment.NavHostFragment
import app.scores2.MatchScoreUI
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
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

/** The scores screen inflates (with its week and month calendars) and lists the school's scores. */
@RunWith(RobolectricTestRunner::class)
class ScoresFragmentTest {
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
    fun theScreenListsTheScores() {
        val score = "{\"id\":42,\"home_team\":\"Riverside\",\"home_score\":\"2\",\"away_team\":\"Hillcrest\"," +
            "\"away_score\":\"2\",\"versus\":true,\"multi_line\":false,\"formatted_date\":\"May 2\"}"
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/[school_id]/scores_schedules")
            .post(score.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.navController.navigate(R.id.scoresFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as ScoresFragment
        for (i in 0 until 100) {
            if (fragment.adapter.itemCount > 0) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        val match = fragment.adapter.snapshot().items.single() as MatchScoreUI
        assertEquals("Hillcrest", match.awayTeam)
        assertEquals(fragment.adapter, fragment.binding.eventList.adapter)
    }
}
