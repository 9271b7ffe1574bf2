/*
 * Posts thread t9 with three members, opens it through chat.openThread and invokes the toolbar
 * menu's thread info item, then waits until ThreadInfoFragment is the fragment the nav host shows.
 * The member rows are read after a forced 1080x1920 layout of the whole window, taking each child
 * row's receipt_participant_type text. The test then checks the members card's visibility, the
 * names in posting order, the participant count text and the screen title.
 */
package com.branelor.chat.ui.messages.thread.threadinfo

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.chat.ChatServer
import com.branelor.thrillshare.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.FromTheStart
import org.robolectric.RobolectricTestRunner

/** The thread info screen, opened from a thread of the signed-in user, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ThreadInfoFragmentTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun theScreenListsTheMembersOfAGroupThread() {
        chat.post("v1/threads", """{"id": "t9", "title": "Trip", "threadType": "THREAD_TYPE_DEFAULT", "attachment_count": "0",
            "unread_messages_count": 0, "participants": [{"userId": "u2", "firstName": "Bo", "lastName": "Ng",
            "participantType": "PARTICIPANT_TYPE_GUARDIAN"}, {"userId": "u3", "firstName": "Al", "lastName": "Li",
            "participantType": "PARTICIPANT_TYPE_STAFF"}, {"userId": "u4", "firstName": "Cy", "lastName": "Oh",
            "participantType": "PARTICIPANT_TYPE_STAFF"}]}""")
        val thread = chat.openThread("t9")
        val host = thread.requireParentFragment() as NavHostFragment
        // the thread's menu opens its info
        FromTheStart.waitFor { thread.binding.toolbar.menu.findItem(com.branelor.chat.R.id.menu_thread_info) != null }
        // The menu item only exists once the menu is in place, which is why the wait above comes
        // before performIdentifierAction, which would otherwise find nothing to run.
        thread.binding.toolbar.menu.performIdentifierAction(com.branelor.chat.R.id.menu_thread_info, 0)
        FromTheStart.waitFor { FromTheStart.shown(host) is ThreadInfoFragment }
        val screen = FromTheStart.shown(host) as ThreadInfoFragment
        val activity = screen.requireActivity()
        val members = screen.binding!!.attachmentList
        // Lays out the whole decor view rather than just the list, so the card and its list have
        // their sizes before the children are counted.
        fun rows(): List<String> {
            val root = activity.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            return (0 until members.childCount).map { members.getChildAt(it).findViewById<TextView>(R.id.receipt_participant_type)!!.text.toString() }
        }
        FromTheStart.waitFor { rows().size == 3 }

        // a group thread's info shows its members card: each member is a row of the list
        assertEquals(View.VISIBLE, screen.binding!!.cardMembers.visibility)
        // The receipt_participant_type view holds each member's first and last name, in the order
        // the participants were posted.
        assertEquals(listOf("Bo Ng", "Al Li", "Cy Oh"), rows())
        assertEquals("3 participants", screen.binding!!.participantCountText.text.toString())
        assertEquals("Conversation details", screen.binding!!.titleText.text.toString())
    }
}
