package app.home

import androidx.lifecycle.ViewModelProvider
import app.auth.AuthRepository
import app.badge2.Badge
import app.badge2.BadgeType
import app.di.HiltBaseApplication
import app.di.SingletonComponentImpl
import app.featureflags.SuccessState
import app.rooms.info.DnsSettings
import app.rooms.info.RoomsInfoRepository
import com.branelor.thrillshare.main.MainActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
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

/** Opening home for a signed-in user starts the live badge subscription: its counts load and follow the server's updates. */
@RunWith(RobolectricTestRunner::class)
class HomeBadgeSubscriptionTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        server.state().firstUser().getAsJsonObject("roles").getAsJsonObject("lms").addProperty("classes", "staff")
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) if (done()) return else Thread.sleep(50)
    }

    @Test
    fun homeStartsTheBadgeSubscription() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val graph = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        val auth = graph.authRepositoryProvider.get() as AuthRepository
        val grant = """{"grant_type":"password","username":"teacher@riverside.example","password":"secret"}"""
        auth.storeToken(OkHttpClient().newCall(Request.Builder().url(server.address() + "oauth/token")
            .post(grant.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString })
        auth.setUserId(auth.authUser.value.userId)
        val settings = (graph.roomsInfoRepositoryProvider.get() as RoomsInfoRepository).collectItems("100")
            .first { it is SuccessState } as SuccessState
        auth.storeDnsInfo((settings.data as DnsSettings).badgesUrl)
        val userId = auth.getUserIdState().value
        server.setBadge(userId, "class-1", "messages", 3)

        ViewModelProvider(activity).get(HomeViewModel::class.java)

        @Suppress("UNCHECKED_CAST")
        val messages = { (activity.badgesNotifier.badgeFlow.value as List<Badge>)
            .firstOrNull { it.classId == "class-1" && it.badgeType == BadgeType.MESSAGES }?.count }
        waitFor { messages() == 3 }
        assertEquals(3, messages())
        waitFor { server.setBadge(userId, "class-1", "messages", 5); Thread.sleep(100); messages() == 5 }
        assertEquals(5, messages())
    }
}
