/*
 * Posts one classwork item for class c7 and applies class c7 through the sections repository. It
 * loads one page directly from the assignments paging source and checks the single row's title.
 */
package app.assignments

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.sections.sync.SectionsViewModel
import assignments2.AssignmentUI2
import classroom.ClassInfo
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

/** The assignments list pages the selected class's classwork. */
@RunWith(RobolectricTestRunner::class)
class AssignmentsListTest {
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
    fun theClassworkIsListed() {
        val work = "{\"id\":\"s1\",\"streamType\":\"ASSIGNMENT\",\"message\":{\"id\":\"a1\",\"title\":\"Essay on cells\"," +
            "\"dueDate\":\"2099-05-01T10:00:00.000Z\",\"createdAt\":\"2026-04-01T10:00:00.000Z\"}}"
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes/c7/classwork")
            .post(work.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val classes = ViewModelProvider(activity)[SectionsViewModel::class.java].classesRepository
        // applyClass suspends, hence runBlocking. Its id "c7" matches the classwork path posted
        // above, and it is applied before AssignmentsViewModel is obtained.
        runBlocking { classes.applyClass(ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32)) }
        val viewModel = ViewModelProvider(activity)[AssignmentsViewModel::class.java]

        val result = runBlocking {
            @Suppress("UNCHECKED_CAST")
            (viewModel.assignmentsDataSourceFactory.createFilter() as PagingSource<String, Any>)
                .load(PagingSource.LoadParams.Refresh(null, 20, false))
        }
        // On an Error result the thrown exception becomes the AssertionError's cause, so its stack
        // trace appears in the failure.
        val page = result as? PagingSource.LoadResult.Page<*, *> ?: throw AssertionError(result.toString(),
            (result as? PagingSource.LoadResult.Error<*, *>)?.throwable)

        assertEquals("Essay on cells", (page.data.single() as AssignmentUI2).title)
    }
}
