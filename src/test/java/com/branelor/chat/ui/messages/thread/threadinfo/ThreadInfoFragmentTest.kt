package com.branelor.chat.ui.messages.thread.threadinfo

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.chat.ChatServer
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The thread info screen, opened in the running app, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ThreadInfoFragmentTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun theScreenShowsTheThreadsMembers() {
        chat.post("v1/threads", """{"id": "t9", "title": "Trip", "threadType": "THREAD_TYPE_DEFAULT", "attachment_count": "0",
            "unread_messages_count": 0, "participants": [{"userId": "u2", "firstName": "Bo", "lastName": "Ng",
            "participantType": "parent"}, {"userId": "u3", "firstName": "Al", "lastName": "Li", "participantType": "staff"}]}""")
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment

        host.navController.navigate(R.id.threadInfoFragment, Bundle().apply { putString("threadId", "t9") })
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as ThreadInfoFragment
        val members = screen.binding!!.attachmentList
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (members.adapter!!.itemCount > 0) break
            Thread.sleep(50)
        }

        assertEquals(2, members.adapter!!.itemCount)
        assertEquals(listOf("u2", "u3"), screen.viewModel.threadState.value.threadUI!!.participants.map { it.userId })
        assertEquals("2 participants", screen.binding!!.participantCountText.text.toString())
        assertEquals("Conversation details", screen.binding!!.titleText.text.toString())
    }
}
