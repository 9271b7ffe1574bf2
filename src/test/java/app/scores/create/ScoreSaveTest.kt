/*
 * Drives the score form's view model in a real activity and checks what a StubServer stored.
 * Before each test, the app's server address system property is pointed at the stub, and
 * afterwards it is cleared and the stub shut down. The test sets a current school with id 1
 * through the app's Hilt singleton graph and fills the form's observable fields. It then runs the
 * save coroutine to completion and reads back the stub's scores_schedules list for organization 1
 * with a plain OkHttp GET.
 */
package app.scores.create

import androidx.lifecycle.ViewModelProvider
import app.di.HiltBaseApplication
import app.di.SingletonComponentImpl
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import app.organization.flow.SchoolRepository
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** Saving the score form sends the new score to the school's score schedules, in the API's date and time. */
@RunWith(RobolectricTestRunner::class)
class ScoreSaveTest {
    /**
     * The stub starts when the test instance is built; JUnit 4 creates a new instance for each
     * test method, so each test gets its own server.
     */
    private val server = StubServer().start()

    @Before
    fun point() {
        // Runs before the test body, so the property is already set when the activity is built.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun savingANewScorePostsIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The repository is taken from the application's generated singleton component, so the
        // school is set on the app's own repository instance.
        val graph = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        (graph.schoolRepositoryProvider.get() as SchoolRepository).setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(304, "Athletics", emptyList(), SectionType.ATHLETICS, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        val form = ViewModelProvider(activity)[CreateScoreViewModel::class.java]
        form.selectedHomeTeam.set("Riverside")
        form.selectedAwayTeam.set("Lakeside")
        form.selectedHomeScore.set("3")
        form.selectedAwayScore.set("1")
        // These are display formats; the assertion below expects them stored as 2026-05-01 and
        // 16:00. For example, 04:00PM on the 12-hour clock becomes 16:00 on the 24-hour clock.
        form.eventDate.set("May 1 2026")
        form.eventTime.set("04:00PM")
        form.isVersus.value = true

        // runBlocking returns only when collectScoreUiState does, so isSaving and the stub's state
        // are read after the save call.
        runBlocking { form.collectScoreUiState() }

        assertEquals(false, form.isSaving.value)
        val saved = OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/1/scores_schedules").build())
            .execute().use { it.body!!.string() }
        // The body is also the failure message, so a failure prints what the stub holds; the
        // checks are substring matches, so field order and other fields do not matter.
        assertTrue(saved, saved.contains("\"away_team\":\"Lakeside\"") && saved.contains("\"adate\":\"2026-05-01\"") && saved.contains("\"atime\":\"16:00\""))
    }
}
