package app.chat

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import app.di.HiltBaseApplication
import app.di.SingletonComponentImpl
import app.featureflags.SuccessState
import app.preferences.UserPreferencesRepository
import app.rooms.info.RoomsInfoRepository
import chat.ChatThreadUI
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment
import com.branelor.chat.ui.threads.ThreadsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import testsupport.FromTheStart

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
        for (i in 0 until 400) if (preferences.messagesUrl.value.isEmpty()) Thread.sleep(50)
    }

    /** Adds a resource to the server's store, as the chat API would post it. */
    fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.address() + "api/" + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** Writes a resource of its own (a settings-like object) as the chat API would read it back. */
    fun put(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.address() + "api/" + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    fun get(path: String): String = OkHttpClient().newCall(Request.Builder().url(server.address() + "api/" + path).build())
        .execute().use { it.body!!.string() }

    /**
     * The way a user comes to the threads list: signs the stub's user in through the login screen, picks its class on
     * home and the class's messages in the rooms menu.
     */
    fun openThreads(): NavHostFragment {
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 153L)
        FromTheStart.waitFor { FromTheStart.shown(host) is ThreadsFragment }
        return host
    }

    /** Signed in, from the threads list, taps the row of [threadId] (a thread is listed when it has two participants or more). */
    fun openThread(threadId: String): MessagesThreadFragment = tapThread(openThreads(), threadId)

    /** On the threads list, taps the row of [threadId]. */
    fun tapThread(host: NavHostFragment, threadId: String): MessagesThreadFragment {
        fun row(): View? {
            val list = (FromTheStart.shown(host) as? ThreadsFragment)?.binding?.list ?: return null
            // laid out, as a list shown again may hold rows of an earlier layout
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val threads = (list.adapter as PagingDataAdapter<*, *>).snapshot()
            return (0 until list.childCount).map { list.getChildAt(it) }.find {
                val position = list.getChildViewHolder(it).bindingAdapterPosition
                position >= 0 && (threads[position] as ChatThreadUI?)?.id == threadId
            }
        }
        FromTheStart.waitFor { row() != null }
        row()!!.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is MessagesThreadFragment }
        return FromTheStart.shown(host) as MessagesThreadFragment
    }

    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }
}
