/*
 * Drives the thread screen's per-message actions end to end. It covers reports and their removal,
 * resending and deleting a failed message, editing, attachment rows and their option sheets, and
 * how rows reset their backgrounds when rebound. openThread seeds thread t1 with message m1 from
 * user u1, opens MessagesThreadFragment by navigation and waits for row 0. Tests then add messages
 * either on the server before opening or directly into the local repository afterwards. row()
 * forces a phone-sized layout before each lookup and until() polls the main looper, so every check
 * reads rows that have been laid out.
 */
package com.branelor.chat.ui.messages.thread.presentation

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatServer
import app.chat.thread.MessageEdited
import app.chat.thread.MessageInfoFragment2
import app.chat.thread.MessageThreadMapper
import app.chat.thread2.MessageBottomSheetFragment
import app.chat.thread2.MessageOptionsFragment
import app.chat.thread2.ResendDeleteSheetFragment
import app.messages.model.MessageType
import app.messages.ui.ActionViewHolder
import app.messages.ui.TextMessageViewHolder
import app.ui.attachments.AttachmentUi
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.models.RecipientUI
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import threads.High5

/** A message's options on the thread screen, in the running app, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MessageOptionsTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    /**
     * Up to 400 rounds about 50 ms apart, about 20 seconds: run queued main-thread work, check,
     * then sleep. On timeout it simply returns, leaving the assertion after it to fail.
     */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (done()) break
            Thread.sleep(50)
        }
    }

    /** The list's row at the position, laid out as on a phone's screen. */
    private fun row(fragment: MessagesThreadFragment, position: Int): RecyclerView.ViewHolder? {
        val list = fragment.binding.messagesList
        // Exact 1080 by 1920 specs followed by layout make the list attach holders for the rows
        // that fit; positions outside that area yield null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)
    }

    /** Opens thread t1 with the message of another user (flag details as given), reports enabled. */
    private fun openThread(flag: String = ""): MessagesThreadFragment {
        // flag is pasted inside the JSON object after created_by, so a non-empty value must start
        // with a comma, as in the report test below.
        chat.post("v1/threads/t1/messages", """{"id": "m1", "chat_thread_id": "t1", "content": "Rude words",
            "created_at": "2026-12-01T08:00:00Z", "created_by": {"userId": "u1", "firstName": "Bo", "lastName": "Ng"}$flag}""")
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(com.branelor.thrillshare.R.id.navHostFragmentThrillshare) as NavHostFragment
        host.navController.navigate(High5(ThreadUI(id = "t1", threadType = "THREAD_TYPE_DEFAULT")))
        ShadowLooper.idleMainLooper()
        val fragment = host.childFragmentManager.primaryNavigationFragment as MessagesThreadFragment
        // Turns on the flagged_messages setting through the view model's flagManager once the
        // fragment exists.
        fragment.viewModel.flagManager.storeFlag(true, "flagged_messages")
        // Waits until row 0 has a laid-out holder, so callers can cast it straight away.
        until { fragment.messagesThreadAdapter.itemCount > 0 && row(fragment, 0) != null }
        return fragment
    }

    /** The row's options button opens the options sheet of its message. */
    private fun options(fragment: MessagesThreadFragment): MessageOptionsFragment {
        (row(fragment, 0) as ActionViewHolder).binding.retryButton.performClick()
        // One idle pass is expected to add the sheet; the cast below fails if the sheet is not
        // there by then.
        ShadowLooper.idleMainLooper()
        return fragment.childFragmentManager.findFragmentByTag("MessageOptionsBottomSheet") as MessageOptionsFragment
    }

    @Test
    fun theOwnReportTakenBackLeavesTheServer() {
        // The server holds report f9 on m1, and the message itself is marked flagged with the same
        // flag id and an open status.
        chat.post("v1/messages/m1/flags", """{"id": "f9", "reason_type": "REASON_TYPE_OTHER"}""")
        val fragment = openThread(""", "flagged": true, "flag_details": {"message_flag_id": "f9", "status": "MESSAGE_FLAG_STATUS_OPEN"}""")

        // Removing the report goes through a confirmation sheet, and only that sheet's action
        // button sends the removal.
        options(fragment).binding.btnRemoveFlag.performClick()
        until { fragment.childFragmentManager.findFragmentByTag("MessageBottomSheetFragment") != null }
        (fragment.childFragmentManager.findFragmentByTag("MessageBottomSheetFragment") as MessageBottomSheetFragment)
            .binding.actionButton.performClick()

        // A substring check on the flags response, which passes once f9 appears nowhere in it.
        until { !chat.get("v1/messages/m1/flags").contains("f9") }
        assertFalse(chat.get("v1/messages/m1/flags").contains("f9"))
    }

    @Test
    fun aFailedMessageTappedIsSentAgainFromItsSheet() {
        val fragment = openThread()
        // A recipient with the room's own user id, so the saved message counts as the user's own.
        val me = RecipientUI(userId = fragment.viewModel.roomInfo.userId)
        // runBlocking finishes the save before the wait starts.
        runBlocking {
            // Status 2 is what the test name calls failed. Its time is one hour later than m1's,
            // so it lands at position 1.
            fragment.viewModel.messagesRepository.saveMessage(MessageThreadMapper.toMessage(MessageUI(id = "m5",
                chatThreadId = "t1", content = "Game at noon", status = 2, createdAt = "2026-12-01T09:00:00Z", createdBy = me)))
        }
        // Row 1 must be bound as a TextMessageViewHolder before its container can be tapped.
        until { row(fragment, 1) is TextMessageViewHolder }

        (row(fragment, 1) as TextMessageViewHolder).binding.container.performClick()
        until { fragment.childFragmentManager.fragments.any { it is ResendDeleteSheetFragment } }
        // single() requires exactly one ResendDeleteSheetFragment among the child fragments.
        fragment.childFragmentManager.fragments.filterIsInstance<ResendDeleteSheetFragment>().single().binding.btnResendMessage.performClick()

        // The resend is detected once the text reaches the server's message list; the id check
        // then shows it went out under its local id m5.
        until { chat.get("v1/messages").contains("Game at noon") }
        assertTrue(chat.get("v1/messages").contains("\"id\":\"m5\""))
    }

    @Test
    fun theFlagRowFlagsTheMessage() {
        val fragment = openThread()

        options(fragment).binding.btnTranslateMessage.performClick()

        // messages may be null before the view model first emits, hence orEmpty. single() below
        // also requires m1 to appear only once.
        until { fragment.viewModel.messages.value.orEmpty().any { it.id == "m1" && it.isFlagged } }
        assertTrue(fragment.viewModel.messages.value!!.single { it.id == "m1" }.isFlagged)
    }

    @Test
    fun aFailedMessageDeletedFromItsSheetLeavesTheServerAndTheThread() {
        // m5 is on the server too, so the delete has a server copy to remove as well as the local
        // failed one.
        chat.post("v1/messages", """{"id": "m5", "chat_thread_id": "t1", "content": "Game at noon"}""")
        val fragment = openThread()
        val me = RecipientUI(userId = fragment.viewModel.roomInfo.userId)
        runBlocking {
            fragment.viewModel.messagesRepository.saveMessage(MessageThreadMapper.toMessage(MessageUI(id = "m5",
                chatThreadId = "t1", content = "Game at noon", status = 2, createdAt = "2026-12-01T09:00:00Z", createdBy = me)))
        }
        until { row(fragment, 1) is TextMessageViewHolder }

        (row(fragment, 1) as TextMessageViewHolder).binding.container.performClick()
        until { fragment.childFragmentManager.fragments.any { it is ResendDeleteSheetFragment } }
        fragment.childFragmentManager.fragments.filterIsInstance<ResendDeleteSheetFragment>().single().binding.btnDeleteMessage.performClick()

        // Waits for both effects: m5 gone from the server's list and the thread back to one item.
        until { !chat.get("v1/messages").contains("m5") && fragment.messagesThreadAdapter.itemCount == 1 }
        assertFalse(chat.get("v1/messages").contains("m5"))
        // snapshot() reads the paging adapter's loaded items, and only m1 may remain.
        assertEquals(listOf("m1"), fragment.messagesThreadAdapter.snapshot().items.map { (it as MessageUI).id })
    }

    @Test
    fun anEditedMessageReachesTheServerAndTheThread() {
        // Seeds m1 in the server's message list so the edit has a record to update at
        // v1/messages/m1.
        chat.post("v1/messages", """{"id": "m1", "chat_thread_id": "t1", "content": "Rude words"}""")
        val fragment = openThread()
        // The edit starts from the shown item, so only the content differs between the two.
        val shown = fragment.messagesThreadAdapter.snapshot().items.first() as MessageUI

        // Sent straight to the view model as an event, not through the UI.
        fragment.viewModel.onEvent(MessageEdited(shown.copy(content = "Kind words")))

        until { fragment.messagesThreadAdapter.snapshot().items.any { (it as MessageUI).content == "Kind words" } }
        assertTrue(chat.get("v1/messages/m1").contains("Kind words"))
        // The edited message replaces the old one rather than adding a row.
        assertEquals(listOf("Kind words"), fragment.messagesThreadAdapter.snapshot().items.map { (it as MessageUI).content })
    }

    /** Adds to thread t1, after the message of openThread, a message of another user with the attachment given and no text. */
    private fun postAttachment(attachment: String) = chat.post("v1/threads/t1/messages", """{"id": "m2", "chat_thread_id": "t1",
        "content": "", "created_at": "2026-12-01T09:00:00Z", "created_by": {"userId": "u1", "firstName": "Bo", "lastName": "Ng"},
        "attachments": [$attachment]}""")

    @Test
    fun aMessagesDocumentShowsAsADocumentRow() {
        // m2 is posted before openThread seeds m1, yet its later created_at puts it at position 1.
        postAttachment("""{"id": "a1", "file_name": "permission.pdf", "mime_type": "application/pdf", "url": "http://files/a1"}""")
        val fragment = openThread()
        // Looks in row 1 for the document name; this is null until that row is laid out with a
        // document view.
        fun name() = row(fragment, 1)?.itemView?.findViewById<TextView>(com.branelor.thrillshare.R.id.message_document_name)

        until { name() != null }
        assertEquals("permission.pdf", name()!!.text.toString())
        // shown in the row, apart from the bubble that a message with no text hides
        assertTrue(name()!!.isShown && name()!!.height > 0)
    }

    @Test
    fun anAudioAttachmentsOptionsOpenTheAttachment() {
        // An audio attachment gives row 1 the message_audio_next view used below.
        postAttachment("""{"id": "a2", "file_name": "memo.mp3", "mime_type": "audio/mpeg", "url": "http://files/a2"}""")
        val fragment = openThread()
        fun options() = row(fragment, 1)?.itemView?.findViewById<View>(com.branelor.thrillshare.R.id.message_audio_next)
        until { options() != null }

        options()!!.performClick()
        // Waits by tag, since the sheet is added to the thread fragment's child manager after the
        // click.
        until { fragment.childFragmentManager.findFragmentByTag("MessageInfoFragment2") != null }
        (fragment.childFragmentManager.findFragmentByTag("MessageInfoFragment2") as MessageInfoFragment2).binding.thirdValue.performClick()

        val navController = fragment.findNavController()
        // Navigation runs on the fragment's own NavController, and the attachments destination
        // receives the tapped attachment as an array under the key attachments.
        until { navController.currentDestination?.id == com.branelor.thrillshare.R.id.attachments }
        assertEquals(com.branelor.thrillshare.R.id.attachments, navController.currentDestination?.id)
        assertEquals(listOf("a2"), navController.currentBackStackEntry!!.arguments!!.getParcelableArray("attachments")!!
            .map { (it as AttachmentUi).id })
    }

    @Test
    fun anOwnAttachmentsOptionsOfferItsDownload() {
        val fragment = openThread()
        val me = RecipientUI(userId = fragment.viewModel.roomInfo.userId)
        runBlocking {
            // Saved locally only, with the user's own id, an audio attachment and no text.
            fragment.viewModel.messagesRepository.saveMessage(MessageThreadMapper.toMessage(MessageUI(id = "m6", chatThreadId = "t1",
                content = "", createdAt = "2026-12-01T09:00:00Z", createdBy = me, messageAttachments = listOf(
                    AttachmentUi("a3", "memo.mp3", "http://files/a3", "audio/mpeg", "2026-12-01T09:00:00Z", false, "")))))
        }
        fun options() = row(fragment, 1)?.itemView?.findViewById<View>(com.branelor.thrillshare.R.id.message_audio_next)
        until { options() != null }

        options()!!.performClick()
        until { fragment.childFragmentManager.findFragmentByTag("MessageInfoFragment2") != null }
        // The sheet is found by tag and cast; its download button's visibility is the only thing
        // checked.
        val sheet = fragment.childFragmentManager.findFragmentByTag("MessageInfoFragment2") as MessageInfoFragment2

        // the own message's attachment may be downloaded
        assertEquals(View.VISIBLE, sheet.binding.btnDownloadAttachment.visibility)
    }

    @Test
    fun anOwnRowRecycledFromABroadcastToADefaultMessageTakesBackItsBubble() {
        val fragment = openThread()
        val me = RecipientUI(userId = fragment.viewModel.roomInfo.userId)
        // An own broadcast message placed after m1, so it binds at position 1.
        val broadcast = MessageUI(id = "m7", chatThreadId = "t1", content = "School closed", createdAt = "2026-12-01T09:00:00Z",
            createdBy = me, messageType = MessageType.MESSAGE_TYPE_BROADCAST)
        runBlocking { fragment.viewModel.messagesRepository.saveMessage(MessageThreadMapper.toMessage(broadcast)) }
        until { row(fragment, 1) is TextMessageViewHolder }
        val holder = row(fragment, 1) as TextMessageViewHolder

        // Binding the same holder twice in a row imitates recycling: first the broadcast, then a
        // default message with a new id and text.
        holder.bind(broadcast)
        holder.bind(broadcast.copy(id = "m8", content = "See you", messageType = MessageType.MESSAGE_TYPE_DEFAULT))

        // the card's own rounded background again, not the broadcast one
        assertFalse(holder.binding.bubble.background is ColorDrawable)
    }

    @Test
    fun anotherUsersRowRecycledFromABroadcastToADefaultMessageTakesBackItsCard() {
        // Another user's broadcast m2, later than m1, so the adapter ends with 2 items: m1 at 0
        // and m2 at 1.
        chat.post("v1/threads/t1/messages", """{"id": "m2", "chat_thread_id": "t1", "content": "School closed",
            "created_at": "2026-12-01T09:00:00Z", "created_by": {"userId": "u1", "firstName": "Bo", "lastName": "Ng"},
            "messageType": "MESSAGE_TYPE_BROADCAST"}""")
        val fragment = openThread()
        until { fragment.messagesThreadAdapter.itemCount == 2 }
        // Row 0 holds m1, another user's message; position 1 is bound into this same holder below.
        val holder = row(fragment, 0) as ActionViewHolder

        // Binds position 1, the broadcast, into row 0's holder and then binds position 0 back, the
        // order a recycled row would see.
        fragment.messagesThreadAdapter.onBindViewHolder(holder, 1)
        fragment.messagesThreadAdapter.onBindViewHolder(holder, 0)

        // the card's own rounded background again, not the broadcast one
        assertFalse(holder.binding.messageCard.background is ColorDrawable)
    }
}
