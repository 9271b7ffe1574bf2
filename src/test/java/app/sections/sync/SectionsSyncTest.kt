/*
 * Checks the sections view model's class sync against a StubServer. A class is posted to the
 * stub's classes_teachers endpoint, and then the activity is built. The test waits until the class
 * settings flow emits a SuccessState and then calls fetchSection. The selected section is then
 * polled on the main looper until the expected section appears, and the test asserts the applied
 * class, the selected section and the loading flag.
 */
package app.sections.sync

import androidx.lifecycle.ViewModelProvider
import app.sections.model.SectionType
import app.featureflags.SuccessState
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.main.models.Section
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** Picking a class syncs the sections: the class is applied with its settings and its announcements section is selected. */
@RunWith(RobolectricTestRunner::class)
class SectionsSyncTest {
    /**
     * lateinit because start creates the stub; each test gets a new one.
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
    fun selectingAClassSelectsItsAnnouncementsSection() {
        // Posted before the activity is built, so the class is already on the stub when the
        // activity is set up.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes_teachers")
            .post("{\"id\":\"class:7\",\"className\":\"Algebra\",\"published\":true}".toRequestBody("application/json".toMediaType())).build())
            .execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[SectionsViewModel::class.java]
        // first suspends until a SuccessState arrives, so fetchSection runs only after the class
        // settings have loaded.
        runBlocking { viewModel.classesRepository.observeClassSettings().first { it is SuccessState } }
        // Set to true by hand, so the final assertFalse shows that the sync itself cleared the
        // flag.
        viewModel.isLoading = true

        runBlocking { viewModel.fetchSection("class:7", null) }
        // the applied class's sections (ClassesRepository.getVisibleTabs) are listed, its stream first
        for (i in 0 until 400) {
            // Up to 400 rounds of 50 ms each (about 20 s), draining the main looper each round so
            // posted work runs. The loop breaks as soon as id 154 is selected; otherwise the
            // assertions below report the failure.
            if (viewModel.selectedSection.value.id == 154L) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        // The expected id is the one given in the posted JSON.
        assertEquals("class:7", viewModel.classesRepository.selectedClassFlow.value.id)
        assertEquals(Section(154, SectionType.STREAM_ANNOUNCEMENTS, false), viewModel.selectedSection.value)
        assertFalse(viewModel.isLoading)
    }
}
