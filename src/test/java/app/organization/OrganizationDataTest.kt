/*
 * Seeds the stub server with one notification group for organization 100, starts the app so its
 * Hilt singleton graph exists, then asks the graph's SchoolRepository to fetch that organization
 * and checks that the group is its only recipient. The server property is set before each test and
 * cleared after it, and the stub is shut down then.
 */
package app.organization

import app.organization.flow.SchoolRepository
import app.di.HiltBaseApplication
import app.di.SingletonComponentImpl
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
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The district's notification groups load from the server and become the audience a post may go to. */
@RunWith(RobolectricTestRunner::class)
class OrganizationDataTest {
    /**
     * Started as the instance is built; JUnit builds a new instance per test, so each test gets
     * its own stub.
     */
    private val server = StubServer().start()

    @Before
    fun point() {
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theDistrictsGroupsBecomeTheRecipients() {
        // The group is posted before the fetch, so the repository has exactly one to read; its
        // org_id of 200 must come back as secondaryOrgId.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/p/100/groups.json")
            .post("""{"name":"Parents","org_id":200}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The cast to the generated component gives direct access to its repository provider.
        val graph = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        val schools = graph.schoolRepositoryProvider.get() as SchoolRepository

        runBlocking { schools.fetchOrganization(100L, "riverside-elementary") }

        // single() fails if the fetch produced no group or more than one.
        val group = schools.recipients.value.single()
        assertEquals("Parents", group.name)
        assertEquals(200L, group.secondaryOrgId)
    }
}
