/*
 * Posts a thread with a last message and two participants, opens it through chat.openThread and
 * types a message into the composer. It then taps the input layout's end icon at its position on
 * screen through FromTheStart.tapWhereShown, and waits until the server's v1/messages listing
 * contains the typed text.
 */
package com.branelor.chat.ui.messages.thread.presentation

import android.view.View
import app.chat.ChatServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.FromTheStart

/** A thread opened from a class's messages: the composer's send button, tapped where it is drawn (clear of the home button), sends. */
@RunWith(RobolectricTestRunner::class)
class ThreadSendTapTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun theSendButtonTappedWhereItIsDrawnSends() {
        chat.post("v1/threads", """{"id": "t1", "title": "", "threadType": "THREAD_TYPE_DEFAULT", "attachment_count": "0",
            "unread_messages_count": 0, "last_message_sent": {"id": "m1", "content": "Bus leaves at 8"},
            "participants": [{"userId": "u1", "firstName": "Bo", "lastName": "Ng", "participantType": "PARTICIPANT_TYPE_STAFF"},
            {"userId": "u2", "firstName": "Al", "lastName": "Li", "participantType": "staff"}]}""")
        val thread = chat.openThread("t1")
        val box = thread.binding.containerForm
        box.messageInput.setText("See you there")

        // The tap goes to a screen position rather than calling performClick, so a view drawn over
        // the icon would receive the touch instead of the send action.
        FromTheStart.tapWhereShown(box.inputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!)
        FromTheStart.waitFor { chat.get("v1/messages").contains("See you there") }
        assertTrue(chat.get("v1/messages").contains("See you there"))
    }
}
