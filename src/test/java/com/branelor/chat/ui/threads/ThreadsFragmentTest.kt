/*
 * Runs the threads list screen inside the app against a ChatServer that each test fills with
 * thread JSON before the screen opens. Each test posts threads built by thread(), opens the list
 * through chat.openThreads() or the navigation controller, then polls until rows, stored data or
 * empty-state views appear, because loading finishes outside the test's own steps. The tests check
 * the row texts, the storing of a thread sent without attachment_count, a pull-down refresh that
 * picks up a thread posted after the first load, and the empty-state texts of a list with no
 * threads.
 */
package com.branelor.chat.ui.threads

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.ChatServer
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testsupport.FromTheStart

/** The threads list screen, opened in the running app: it lists the user's threads from the server. */
@RunWith(RobolectricTestRunner::class)
class ThreadsFragmentTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server, stopped after
     * it.
     */
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    /**
     * Builds one thread's JSON with an empty title. The first participant is first + " Ng" with
     * participantType type; the second is always Al Li, "staff". Ids are derived from id, so
     * thread("t1", ...) has message id "mt1" and user ids "ut1" and "vt1". With the empty title,
     * the first test expects the row title to be the first participant's full name, for example
     * "Bo Ng".
     */
    private fun thread(id: String, first: String, message: String, type: String = "parent") = """{"id": "$id", "title": "",
        "threadType": "THREAD_TYPE_DEFAULT", "attachment_count": "0", "unread_messages_count": 0,
        "last_message_sent": {"id": "m$id", "content": "$message"},
        "participants": [{"userId": "u$id", "firstName": "$first", "lastName": "Ng", "participantType": "$type"},
        {"userId": "v$id", "firstName": "Al", "lastName": "Li", "participantType": "staff"}]}"""

    @Test
    fun theListShowsTheThreadsOfTheServer() {
        chat.post("v1/threads", thread("t1", "Bo", "Bus leaves at 8", "PARTICIPANT_TYPE_STAFF"))
        chat.post("v1/threads", thread("t2", "Cy", "Thanks!", "PARTICIPANT_TYPE_STUDENT"))
        // signed in, a class's messages from the rooms menu
        val host = chat.openThreads()
        // The host's primary navigation fragment is the screen currently shown.
        val list = (host.childFragmentManager.primaryNavigationFragment as ThreadsFragment).binding.list
        // Rows come from an asynchronous load, so the test polls until at least two are laid out
        // before reading them.
        FromTheStart.waitFor { list.childCount >= 2 }

        // Reads the text of view id in the row laid out at position row; the !! fails the test if
        // that row has no such view.
        fun text(row: Int, id: Int) = list.getChildAt(row).findViewById<TextView>(id)!!.text.toString()
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf("Bo Ng", "Bus leaves at 8"), listOf(text(0, R.id.thread_title), text(0, R.id.tv_last_message)))
        assertEquals(listOf("Cy Ng", "Thanks!"), listOf(text(1, R.id.thread_title), text(1, R.id.tv_last_message)))
        // the middle line names who the other person is
        assertEquals(listOf("Staff", "Student"), listOf(text(0, R.id.thread_subtitle), text(1, R.id.thread_subtitle)))
        // a list with threads shows no empty-state text
        val binding = (host.childFragmentManager.primaryNavigationFragment as ThreadsFragment).binding
        // With threads present, both empty-state texts are GONE.
        assertEquals(listOf(View.GONE, View.GONE), listOf(binding.subtitleView.visibility, binding.titleView.visibility))
    }

    @Test
    fun aThreadWithoutAnAttachmentCountIsStored() {
        // the server sends no attachment count for this thread
        chat.post("v1/threads", thread("t1", "Bo", "Bus leaves at 8").replace("\"attachment_count\": \"0\", ", ""))
        // Only the stored row is checked here, so the opened screen is not kept.
        chat.openThreads()
        // Takes the DAO from the Hilt singleton graph, the same one the app writes threads into.
        val graph = (RuntimeEnvironment.getApplication() as app.di.HiltBaseApplication).generatedComponent() as app.di.SingletonComponentImpl
        val dao = graph.chatDaoProvider.get() as app.chat.ChatDao
        // Room reads off the main thread
        val reader = java.util.concurrent.Executors.newSingleThreadExecutor()
        // Each check submits the query to the single background executor and blocks on get(), so
        // the DAO is never called on the main thread.
        fun stored() = reader.submit<Any?> { dao.findChatByThreadId("t1") }.get()
        // Polls until the "t1" row exists: the thread is stored even though its JSON has no
        // attachment_count.
        FromTheStart.waitFor { stored() != null }
        assertNotNull("the thread's row is stored", stored())
    }

    @Test
    fun aPullDownListsWhatTheServerHolds() {
        chat.post("v1/threads", thread("t1", "Bo", "Bus leaves at 8"))
        val host = chat.openThreads()
        val binding = (FromTheStart.shown(host) as ThreadsFragment).binding
        FromTheStart.waitFor { binding.list.childCount == 1 }
        // Posted after the list already shows one row, so only a reload can show this second
        // thread.
        chat.post("v1/threads", thread("t2", "Cy", "Thanks!"))

        // a finger drags down from the list's top: the layout starts refreshing
        val at = IntArray(2).also { binding.list.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        // Eleven events 20 ms apart: step 0 is DOWN, step 10 is UP, and the rest are MOVE. x stays
        // 20 px in from the list's left edge, and y starts 5 px below its top and moves 30 px per
        // step, 300 px in all.
        for (step in 0..10) binding.root.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20L, when (step) {
            0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }, at[0] + 20f, at[1] + 5f + step * 30f, 0))
        // Refreshing is on, so the drag passed the layout's trigger distance.
        assertEquals(true, binding.refreshLayout.isRefreshing)
        // Robolectric draws no frames, so the spinner's move never ends to call the layout's listener: called here
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After onRefresh the list reloads from the server, which now holds both threads.
        FromTheStart.waitFor { binding.list.childCount == 2 }
        assertEquals(2, binding.list.adapter!!.itemCount)
    }

    @Test
    fun anEmptyListShowsItsNoMessagesTexts() {
        // No threads are posted; only the client settings are loaded, before the activity is
        // built.
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment

        // Navigates straight to the threads screen instead of going through openThreads().
        host.navController.navigate(R.id.threadsFragment)
        ShadowLooper.idleMainLooper()
        val fragment = host.childFragmentManager.primaryNavigationFragment as ThreadsFragment
        val binding = fragment.binding
        // Polls up to 400 times with 50 ms sleeps (about 20 s), idling the main looper each round
        // so posted UI work runs, and stops as soon as the subtitle is visible.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (binding.subtitleView.visibility == View.VISIBLE) break
            Thread.sleep(50)
        }

        assertEquals(0, binding.list.adapter!!.itemCount)
        // The progress view is GONE as well, so loading has ended and the empty texts are not
        // shown alongside a spinner.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(binding.subtitleView.visibility, binding.titleView.visibility, binding.progress.visibility))
    }
}
