/*
 * Seeds the stub server with one match score, starts the app so a ScoresViewModel can be taken
 * from MainActivity, and loads a first page through ScoresPagingSourceFactory. The page must hold
 * exactly that match, mapped to MatchScoreUI with its teams and scores kept as strings.
 */
package app.scores

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.scores2.MatchScoreUI
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.runBlocking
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
import stubserver.StubServer

/** The scores screen's view model pages the scores from the scores API. */
@RunWith(RobolectricTestRunner::class)
class ScoresViewModelTest {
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
    fun theSchoolsScoresAreListed() {
        // The JSON uses snake_case keys; the away_score of "1" is what comes back as
        // awayTeamScore.
        val score = "{\"id\":41,\"home_team\":\"Riverside\",\"home_score\":\"3\",\"away_team\":\"Lakeside\"," +
            "\"away_score\":\"1\",\"versus\":true,\"multi_line\":false,\"formatted_date\":\"May 1\"}"
        // the scores client (the rooms API's) sends the school placeholder as it stands
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/[school_id]/scores_schedules")
            .post(score.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ScoresViewModel::class.java]

        val result = runBlocking {
            // invoke() makes a source, and the refresh has no key, asks for 20 items and no
            // placeholders.
            ScoresPagingSourceFactory(viewModel).invoke().load(PagingSource.LoadParams.Refresh(null, 20, false))
        }
        // An error result becomes an AssertionError with the error's throwable as its cause, so
        // the failure shows why loading failed.
        val page = result as? PagingSource.LoadResult.Page<*, *> ?: throw AssertionError(result.toString(),
            (result as? PagingSource.LoadResult.Error<*, *>)?.throwable)

        // single() fails unless the page holds exactly the one seeded match.
        val match = page.data.single() as MatchScoreUI
        assertEquals("Riverside", match.homeTeam)
        assertEquals("1", match.awayTeamScore)
    }
}
