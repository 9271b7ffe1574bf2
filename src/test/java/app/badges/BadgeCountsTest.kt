/*
 * Signs in against the stub server and stores the token, user id and badge service address in the
 * auth repository. It then runs the activity's badge manager subscription on a background scope.
 * It checks the first counts, a live change of the messages count from 3 to 5, and the count's
 * return to 0 after subscribeToClass.
 */
package app.badges

import app.auth.AuthRepository
import app.badge2.Badge
import app.badge2.BadgeType
import app.di.SingletonComponentImpl
import app.featureflags.SuccessState
import app.rooms.info.DnsSettings
import app.rooms.info.RoomsInfoRepository
import app.badges.graphql.BadgeSubscriptionManager
import com.branelor.thrillshare.main.MainActivity
import com.google.gson.JsonParser
import app.di.HiltBaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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

/** The signed-in user's badge counts load from the badge service, follow its live updates, and a class's count resets. */
@RunWith(RobolectricTestRunner::class)
class BadgeCountsTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        // the seeded user as a classes (rooms) staff member, whose badges the app loads
        server.state().firstUser().getAsJsonObject("roles").getAsJsonObject("lms").addProperty("classes", "staff")
        // Set after the seeded user's role change and before any activity is built, then cleared
        // in stop.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * A password grant posted to oauth/token; the access_token field of the JSON reply is
     * returned, and a reply without it throws.
     */
    private fun signedInToken(): String {
        val grant = """{"grant_type":"password","username":"teacher@riverside.example","password":"secret"}"""
        return OkHttpClient().newCall(Request.Builder().url(server.address() + "oauth/token")
            .post(grant.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
    }

    /**
     * Up to 400 checks 50 ms apart, about 20 seconds. It returns quietly on timeout, so the
     * assertion after each wait reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) if (done()) return else Thread.sleep(50)
    }

    @Test
    fun countsLoadFollowLiveUpdatesAndReset() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The application's singleton component, cast to its implementation to reach the
        // repository providers.
        val graph = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        val auth = graph.authRepositoryProvider.get() as AuthRepository
        // the session as the sign-in stores it, and the badge service named by the client's settings
        auth.storeToken(signedInToken())
        // The user id is read from authUser only after the token is stored.
        auth.setUserId(auth.authUser.value.userId)
        // first suspends until collectItems emits a SuccessState, whose data carries the badge
        // service address.
        val settings = (graph.roomsInfoRepositoryProvider.get() as RoomsInfoRepository).collectItems("100")
            .first { it is SuccessState } as SuccessState
        auth.storeDnsInfo((settings.data as DnsSettings).badgesUrl)
        val userId = auth.getUserIdState().value
        // Seeds a messages count of 3 for class-1 before the subscription starts.
        server.setBadge(userId, "class-1", "messages", 3)

        val badges: BadgeSubscriptionManager = activity.badgesNotifier
        // IO keeps the subscription off the runBlocking thread the test waits on. With
        // SupervisorJob, a failing child does not cancel the others.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // subscribe receives the launched coroutine's own scope.
        scope.launch { badges.repository.subscribe(this) }
        @Suppress("UNCHECKED_CAST")
        val counts = { badges.badgeFlow.value as List<Badge> }
        // each class's counts come as three badges: classwork, messages and stream
        val messages = { counts().firstOrNull { it.classId == "class-1" && it.badgeType == BadgeType.MESSAGES }?.count }
        waitFor { counts().isNotEmpty() }
        // The counts come in the order classwork, messages, stream; only messages was seeded, so
        // the other two are 0.
        assertEquals(listOf(Badge(0, "class-1", BadgeType.CLASSWORK), Badge(3, "class-1", BadgeType.MESSAGES),
            Badge(0, "class-1", BadgeType.STREAM)), counts())

        // sent again until the socket's subscription has started and the update arrives
        waitFor { server.setBadge(userId, "class-1", "messages", 5); Thread.sleep(100); messages() == 5 }
        assertEquals(5, messages())

        // Resets the messages count of class-1, which the wait below sees drop to 0.
        badges.subscribeToClass("class-1", "messages", scope)
        waitFor { messages() == 0 }
        assertEquals(0, messages())
        // Cancelling the scope ends the subscription started above.
        scope.cancel()
    }
}
