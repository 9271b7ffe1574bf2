package app.chat

import app.di.HiltBaseApplication
import app.di.SingletonComponentImpl
import app.featureflags.SuccessState
import app.preferences.UserPreferencesRepository
import app.rooms.info.RoomsInfoRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The stub server for the chat tests: the app points at it, and its client settings are loaded the way the
 * session setup loads them, so the graph's chat API is built on the chat address they name.
 */
class ChatServer {
    val server: StubServer = StubServer().start()

    init {
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    fun loadClientSettings() = runBlocking {
        val graph = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as SingletonComponentImpl
        (graph.roomsInfoRepositoryProvider.get() as RoomsInfoRepository).collectItems("100").first { it is SuccessState }
        val preferences = graph.preferencesProvider.get() as UserPreferencesRepository
        for (i in 0 until 100) if (preferences.messagesUrl.value.isEmpty()) Thread.sleep(50)
    }

    /** Adds a resource to the server's store, as the chat API would post it. */
    fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.address() + "api/" + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** Writes a resource of its own (a settings-like object) as the chat API would read it back. */
    fun put(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.address() + "api/" + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    fun get(path: String): String = OkHttpClient().newCall(Request.Builder().url(server.address() + "api/" + path).build())
        .execute().use { it.body!!.string() }

    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }
}
