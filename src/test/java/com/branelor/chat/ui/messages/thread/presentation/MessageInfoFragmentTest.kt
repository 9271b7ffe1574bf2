/*
 * Opens MessageInfoFragment for message m7 directly in MainActivity's content view and checks its
 * header text and the list of participants who read it. The server holds m7 with one read receipt.
 * The test waits for the seen adapter to fill, taps done, and waits for the seen list to become
 * visible. It then forces a layout so the first row's name can be read.
 */
package com.branelor.chat.ui.messages.thread.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.chat.ChatServer
import app.messages.model.Participant
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.thrillshare.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A message's info screen, in the running app, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MessageInfoFragmentTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun theMessageAndWhoHasSeenItAreShown() {
        chat.loadClientSettings()
        // One receipt, so the seen adapter should end with exactly one participant, at index 0.
        chat.post("v1/messages", """{"id": "m7", "chat_thread_id": "t1", "content": "See you at noon",
            "read_receipts": [{"participant": {"userId": "u2", "firstName": "Ada", "lastName": "Byron",
            "participantType": "PARTICIPANT_TYPE_STAFF"}, "read_at": "2026-12-01T10:00:00Z"}]}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment takes the message as a Parcelable under the key item; only the id, thread
        // id and content are set.
        val screen = MessageInfoFragment().apply {
            arguments = Bundle().apply {
                putParcelable("item", MessageUI(id = "m7", chatThreadId = "t1", content = "See you at noon"))
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (screen.adapterSeen.itemCount > 0) break
            Thread.sleep(50)
        }
        assertEquals("See you at noon", screen.binding.headerText.text.toString())
        // fullName is expected to join the first and last names with one space.
        assertEquals("Ada Byron", (screen.adapterSeen.currentList[0] as Participant).fullName)

        screen.binding.doneButton.performClick()
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (screen.binding.rvSeen.visibility == View.VISIBLE) break
            Thread.sleep(50)
        }
        assertEquals(View.VISIBLE, screen.binding.rvSeen.visibility)
        // measure(0, 0) passes unspecified size specs, and the layout then gives the list fixed
        // 1000 by 1000 bounds. This makes the list create a child view for its first item before
        // getChildAt(0) reads it.
        screen.binding.rvSeen.measure(0, 0)
        screen.binding.rvSeen.layout(0, 0, 1000, 1000)
        val row = screen.binding.rvSeen.getChildAt(0)
        assertEquals("Ada Byron", row.findViewById<TextView>(com.branelor.thrillshare.R.id.receipt_participant_name)!!.text.toString())
    }
}
