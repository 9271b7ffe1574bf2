/*
 * Runs MainActivity against ChatServer to check the thread screen's message list and sending, plus
 * the new-thread flow from the threads list. To send, a test types into the composer's
 * messageInput and taps the TextInputLayout's end icon. It then polls the server's message list or
 * the paging adapter's snapshot. The new-thread tests start from chat.openThreads() and tap the
 * add button. They then work on the MessagesThreadFragment that opens, which first lists possible
 * recipients and, once a thread is made, becomes the thread itself.
 */
package com.branelor.chat.ui.messages.thread.presentation

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.chat.ChatServer
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.models.RecipientUI
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import com.branelor.chat.ui.threads.ThreadsFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.FromTheStart
import threads.High5

/** A thread opened from the threads list in the running app: it lists the thread's messages and sends one. */
@RunWith(RobolectricTestRunner::class)
class MessagesThreadFragmentTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    /**
     * Polls up to 400 times about 50 ms apart, about 20 seconds, running main-thread work before
     * each check. It returns quietly on timeout.
     */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (done()) break
            Thread.sleep(50)
        }
    }

    @Test
    fun theThreadListsItsMessagesAndSendsOne() {
        // One message from another user, on the server before the screen opens.
        chat.post("v1/threads/t1/messages", """{"id": "m1", "chat_thread_id": "t1", "content": "Bus leaves at 8",
            "created_at": "2026-12-01T08:00:00Z", "created_by": {"userId": "u1", "firstName": "Bo", "lastName": "Ng"}}""")
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment

        host.navController.navigate(High5(ThreadUI(id = "t1", threadType = "THREAD_TYPE_DEFAULT")))
        ShadowLooper.idleMainLooper()
        val fragment = host.childFragmentManager.primaryNavigationFragment as MessagesThreadFragment
        // Contents are read in adapter order, so the lists compared below also check message
        // order.
        fun contents() = fragment.messagesThreadAdapter.snapshot().items.map { (it as MessageUI).content }
        until { contents().isNotEmpty() }
        assertEquals(listOf("Bus leaves at 8"), contents())

        val box = fragment.binding.containerForm
        box.messageInput.setText("See you there")
        // The send control is the end icon of the message input's TextInputLayout.
        box.inputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        until { chat.get("v1/messages").contains("See you there") }
        assertTrue(chat.get("v1/messages").contains("See you there"))
        // The sent message is listed after the existing one, making two items with the received
        // one first.
        until { contents().size == 2 }
        assertEquals(listOf("Bus leaves at 8", "See you there"), contents())
    }

    @Test
    fun aSendTheServerRefusesLeavesTheMessageFailed() {
        // Every POST to v1/messages is refused, so the send cannot succeed.
        chat.server.refuse("POST", "v1/messages")
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        host.navController.navigate(High5(ThreadUI(id = "t1", threadType = "THREAD_TYPE_DEFAULT")))
        ShadowLooper.idleMainLooper()
        val fragment = host.childFragmentManager.primaryNavigationFragment as MessagesThreadFragment

        val box = fragment.binding.containerForm
        box.messageInput.setText("See you there")
        box.inputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()

        fun statuses() = fragment.messagesThreadAdapter.snapshot().items.map { (it as MessageUI).status }
        // The thread starts empty, so the only item is the sent message; status 2 is what the test
        // name calls failed.
        until { statuses() == listOf(2) }
        assertEquals(listOf(2), statuses())
    }

    @Test
    fun aNewThreadOffersThePeopleTheUserCanMessageAndOpensWithThosePicked() {
        // PUT sets the people the user can message: one teacher, and one student who has one
        // guardian.
        chat.put("v1/participants", """{"teachers": [{"userId": "u5", "firstName": "Al", "lastName": "Li",
            "participantType": "PARTICIPANT_TYPE_STAFF"}], "students": [{"userId": "s1", "firstName": "Kim", "lastName": "Ro",
            "participantType": "PARTICIPANT_TYPE_STUDENT", "guardians": [{"userId": "g1", "firstName": "Pat", "lastName": "Ro",
            "participantType": "PARTICIPANT_TYPE_GUARDIAN"}]}]}""")
        // signed in, a class's messages, its add button
        val host = chat.openThreads()
        host.requireView().findViewById<View>(com.branelor.chat.R.id.news_fab_selection)!!.performClick()
        FromTheStart.waitFor { host.childFragmentManager.primaryNavigationFragment is MessagesThreadFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as MessagesThreadFragment

        // recipientsAdapter holds the names the new-thread screen offers, in adapter order.
        fun names() = fragment.recipientsAdapter.currentList.map { (it as RecipientUI).fullName }
        FromTheStart.waitFor { names().isNotEmpty() }
        // teachers, then students, then the students' guardians
        assertEquals(listOf("Al Li", "Kim Ro", "Pat Ro"), names())

        // two picked and the send: the thread is made on the server and opens, where a first message is sent
        val list = fragment.binding.recipientsList
        // Finds the visible row whose adapter item has the given name by mapping each child to its
        // adapter position. Rows not yet laid out are missed, hence the wait before each tap.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .find { (fragment.recipientsAdapter.currentList[list.getChildAdapterPosition(it)] as RecipientUI).fullName == name }
        for (name in listOf("Al Li", "Kim Ro")) {
            FromTheStart.waitFor { row(name) != null }
            row(name)!!.performClick()
        }
        // selectedIndex is expected to reach 2 after the two taps, before the send.
        FromTheStart.waitFor { fragment.selectedIndex == 2 }
        FromTheStart.tapWhereShown(fragment.binding.sendButton)
        // The new-thread screen is also a MessagesThreadFragment, so opened() also requires a view
        // and a selected thread to tell the opened thread apart from it.
        fun opened() = (FromTheStart.shown(host) as? MessagesThreadFragment)?.takeIf { it.view != null && it.viewModel.selectedThread.value != null }
        FromTheStart.waitFor { opened()?.binding?.containerForm?.isShown == true }
        val thread = opened()!!
        assertEquals("Al Li, Kim Ro, Pat Teacher", thread.binding.tvThreadTitle.text.toString())
        // Parses the server's thread list; exactly one thread, carrying the opened thread's id, is
        // expected.
        val made = com.google.gson.JsonParser.parseString(chat.get("v1/threads")).asJsonObject["chat_threads"].asJsonArray
        assertEquals(listOf(thread.viewModel.selectedThread.value!!.id), made.map { it.asJsonObject["id"].asString })

        thread.binding.containerForm.messageInput.setText("Welcome to the class")
        FromTheStart.tapWhereShown(thread.binding.containerForm.inputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!)
        fun contents() = thread.messagesThreadAdapter.snapshot().items.map { (it as MessageUI).content }
        // listed at once, then sent (status 3) once the server holds it; the thread's only message
        FromTheStart.waitFor { thread.messagesThreadAdapter.snapshot().items.any { (it as MessageUI).status == 3 } }
        assertEquals(listOf("Welcome to the class"), contents())

        // back on the threads list, the new thread is listed with its message
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Reads the last-message text of each visible row of ThreadsFragment. It is null while
        // another fragment is shown, so the wait keeps going.
        fun rows() = (FromTheStart.shown(host) as? ThreadsFragment)?.binding?.list?.let { rows ->
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_last_message)!!.text.toString() } }
        // Exactly one row is expected, showing the new message.
        FromTheStart.waitFor { rows() == listOf("Welcome to the class") }
        assertEquals(listOf("Welcome to the class"), rows())
    }

    @Test
    fun aNewThreadSentWithNoOnePickedAsksToChooseRecipients() {
        // No participants are seeded here, and the send is tapped with no one picked.
        val host = chat.openThreads()
        FromTheStart.tapWhereShown(host.requireView().findViewById<View>(com.branelor.chat.R.id.news_fab_selection)!!)
        FromTheStart.waitFor { FromTheStart.shown(host) is MessagesThreadFragment }
        FromTheStart.tapWhereShown((FromTheStart.shown(host) as MessagesThreadFragment).binding.sendButton)
        // The wait ends once ShadowDialog's latest dialog is showing; it is then cast to
        // AlertDialog.
        FromTheStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        // Reads a TextView inside the dialog by id; it fails if the dialog lacks that view.
        fun text(id: Int) = notice.findViewById<TextView>(id)!!.text.toString()
        // Compares the title, the message and the positive button text, in that order.
        assertEquals(listOf("Choose recipients", "Choose at least 1 recipient(s) to start a conversation.", "Choose recipients"),
            listOf(text(androidx.appcompat.R.id.alertTitle), text(android.R.id.message), notice.getButton(DialogInterface.BUTTON_POSITIVE).text.toString()))
    }
}
