/*
 * Saves a template for the school through createTemplateFlow, then loads the first page from the
 * template paging source the create-post view model exposes and expects the saved name in it. The
 * save's last UiState must be SuccessState before the list is read. Both steps hit the local
 * StubServer configured in @Before.
 */
package app.livefeed

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.featureflags.SuccessState
import app.livefeed.create.CreatePostViewModel
import app.livefeed.create.TemplatesViewModel
import app.livefeed.flow.createTemplateFlow
import app.model2.CreateTemplateRequestBody
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** A template saved for the school is listed by the create-post screen's template list. */
@RunWith(RobolectricTestRunner::class)
class TemplateListTest {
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
    fun aSavedTemplateIsListed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(303, "Live feed", emptyList(), SectionType.LIVE_FEED, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        // The factory's repository is used for the save and the factory's paging source for the
        // read, so both go through one repository.
        val templates = ViewModelProvider(activity)[CreatePostViewModel::class.java].liveFeedTemplatesDataSourceFactory

        val saved = runBlocking {
            // last() collects the whole flow and returns the final state it emits; "Late buses" is
            // the name the list is later searched for.
            createTemplateFlow(templates.repository, CreateTemplateRequestBody("Buses run late today", "Late buses",
                false, false, true, true, false, false, false, false, false, 1, 1, "", "Bus times", "Buses run late today", emptyList<Any>())).last()
        }
        assertTrue(saved.toString(), saved is SuccessState)

        val result = runBlocking {
            // A refresh with a null key and load size 20 asks for the first page.
            templates.createPagingSource().load(PagingSource.LoadParams.Refresh(null, 20, false))
        }
        // A non-Page result fails with its own text, and an Error's throwable is kept as the
        // cause.
        val page = result as? PagingSource.LoadResult.Page<*, *> ?: throw AssertionError(result.toString(),
            (result as? PagingSource.LoadResult.Error<*, *>)?.throwable)
        assertTrue(page.data.toString(), page.data.toString().contains("Late buses"))
    }
}
