/*
 * Drives the message report screen inside a MainActivity built by Robolectric, with the ChatServer
 * answering the app's requests and stopped after each test. The first test reaches
 * ReportMessageFragment by navigating to its destination with item and thread arguments. The other
 * three get there by tapping a thread row's retryButton and then the options sheet's report
 * button. Each test fills the form through its BaseFormBinding (reason radio button, text, submit)
 * and reads the result back by polling: the main looper is idled, a condition or the server's JSON
 * is checked, and the loop sleeps 50 ms before trying again. The steps must run in order, because
 * each sheet or screen exists only after the previous click has been processed on the main looper.
 */
package com.branelor.chat.ui.messages.thread.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.chat.thread2.MessageBottomSheetFragment
import app.chat.thread2.MessageOptionsFragment
import app.messages.ui.ivFlaggedIcon
import app.messages.ui.ActionViewHolder
import app.chat.ChatServer
import app.ui.binding2.BaseFormBinding
import com.branelor.chat.R
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import com.branelor.thrillshare.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testsupport.FromTheStart
import threads.High5

/** The message report sheet, in the running app, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ReportMessageFragmentTest {
    /**
     * JUnit builds a fresh test instance for each test method, so each test gets its own server
     * and its posted threads and messages don't carry over to other tests.
     */
    private val chat = ChatServer()

    /**
     * Runs after each test, whether it passes or fails, so the server is stopped even when an
     * assertion throws.
     */
    @After
    fun stop() = chat.stop()

    @Test
    fun aReportWithItsReasonAndTextFlagsTheMessage() {
        // Called before the activity is built, so the app starts with the client settings in
        // place.
        chat.loadClientSettings()
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // nav host fragment exists when it is looked up below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // opened through the graph, so the report's way back to the thread starts from the report screen
        val host = activity.supportFragmentManager.findFragmentById(com.branelor.thrillshare.R.id.navHostFragmentThrillshare) as NavHostFragment
        // The flag is later read from v1/messages/m7/flags, so the item's id m7 decides which
        // server path the loop polls.
        host.navController.navigate(com.branelor.thrillshare.R.id.reportMessageFragment, Bundle().apply {
            putParcelable("item", MessageUI(id = "m7", chatThreadId = "t1", content = "Rude words"))
            putParcelable("thread", ThreadUI(id = "t1"))
        })
        // Navigation commits a fragment transaction on the main looper, and idling it makes the
        // report screen the primary fragment before the cast below.
        ShadowLooper.idleMainLooper()
        val sheet = host.childFragmentManager.primaryNavigationFragment as ReportMessageFragment
        // The binding is cast to BaseFormBinding to reach the form's views: genderGroup holds the
        // reason radio buttons, etReport the free text and submitButton the send action.
        val form = sheet.binding as BaseFormBinding

        // The reason is checked first: the third test shows that submit stays disabled while no
        // reason is picked.
        form.genderGroup.check(R.id.report_reason_bullying)
        form.etReport.setText("Calling names in the thread")
        form.submitButton.performClick()

        // Polls for up to 400 rounds of idle plus a 50 ms sleep, roughly 20 seconds, because the
        // report's request does not finish within a single idle of the looper.
        var flags = ""
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            flags = chat.get("v1/messages/m7/flags")
            if (flags.contains("REASON_TYPE_BULLYING")) break
            Thread.sleep(50)
        }
        // The last flags response is passed as the assertion message, so a failure prints what the
        // server held; the reason code and the typed text must both appear in that one response.
        assertTrue(flags, flags.contains("REASON_TYPE_BULLYING") && flags.contains("Calling names in the thread"))
    }

    /**
     * Checks done() up to 400 times, idling the main looper before each check and sleeping 50 ms
     * after a miss, so at most about 20 seconds. On timeout it returns without failing, and the
     * assertion or cast that follows reports the miss.
     */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (done()) break
            Thread.sleep(50)
        }
    }

    /**
     * Takes the user's path from the thread screen to the report form and checks that submitting
     * lands back on the thread destination.
     */
    @Test
    fun aReportFromTheThreadGoesBackToTheThread() {
        // The message is posted before the activity is built, so the thread's first load can
        // include m1 at adapter position 0.
        chat.post("v1/threads/t1/messages", """{"id": "m1", "chat_thread_id": "t1", "content": "Rude words",
            "created_at": "2026-12-01T08:00:00Z", "created_by": {"userId": "u1", "firstName": "Bo", "lastName": "Ng"}}""")
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(com.branelor.thrillshare.R.id.navHostFragmentThrillshare) as NavHostFragment
        // Navigates with High5 built from a ThreadUI for t1, the thread the message was posted to.
        host.navController.navigate(High5(ThreadUI(id = "t1", threadType = "THREAD_TYPE_DEFAULT")))
        ShadowLooper.idleMainLooper()
        val thread = host.childFragmentManager.primaryNavigationFragment as MessagesThreadFragment
        // Stores true under flagged_messages in the view model's flagManager before the options
        // sheet is opened.
        thread.viewModel.flagManager.storeFlag(true, "flagged_messages")
        val list = thread.binding.messagesList
        // RecyclerView binds view holders only during layout, so each call lays the list out at
        // 1080x1920 before asking for position 0. It returns null until that row is bound; a bound
        // row of another holder type throws at the cast.
        fun row(): ActionViewHolder? {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(0) as ActionViewHolder?
        }
        // Waits for both conditions: itemCount can already be positive before a layout pass has
        // created the holder for position 0.
        until { thread.messagesThreadAdapter.itemCount > 0 && row() != null }
        // The row's retryButton opens the message options sheet, which is then found by the tag
        // MessageOptionsBottomSheet.
        row()!!.binding.retryButton.performClick()
        // The sheet is added through a fragment transaction, so the looper is idled before the tag
        // lookup.
        ShadowLooper.idleMainLooper()
        (thread.childFragmentManager.findFragmentByTag("MessageOptionsBottomSheet") as MessageOptionsFragment).binding.btnReportMessage.performClick()
        until { host.childFragmentManager.primaryNavigationFragment is ReportMessageFragment }
        val form = (host.childFragmentManager.primaryNavigationFragment as ReportMessageFragment).binding as BaseFormBinding

        form.genderGroup.check(R.id.report_reason_bullying)
        form.etReport.setText("Calling names in the thread")
        form.submitButton.performClick()

        // The server is read only once, with no further wait, after the thread fragment is primary
        // again.
        until { host.childFragmentManager.primaryNavigationFragment is MessagesThreadFragment }
        assertTrue(chat.get("v1/messages/m1/flags").contains("REASON_TYPE_BULLYING"))
        // Asserts the nav controller's current destination id as well as the type of the primary
        // fragment.
        assertEquals(com.branelor.thrillshare.R.id.messagesThreadFragment, host.navController.currentDestination!!.id)
    }

    /**
     * Checks that the submit button's enabled state follows the reason choice: text alone leaves
     * it disabled.
     */
    @Test
    fun aReportCanBeSentOnlyOnceItsReasonIsPicked() {
        // The thread itself is posted with two participants here, and chat.openThread opens it
        // instead of the test building the activity.
        chat.post("v1/threads", """{"id": "t1", "title": "", "threadType": "THREAD_TYPE_DEFAULT", "attachment_count": "0",
            "unread_messages_count": 0, "participants": [{"userId": "u1", "firstName": "Bo", "lastName": "Ng",
            "participantType": "PARTICIPANT_TYPE_GUARDIAN"}, {"userId": "u3", "firstName": "Al", "lastName": "Li",
            "participantType": "PARTICIPANT_TYPE_STAFF"}]}""")
        chat.post("v1/threads/t1/messages", """{"id": "m1", "chat_thread_id": "t1", "content": "Rude words",
            "created_at": "2026-12-01T08:00:00Z", "created_by": {"userId": "u1", "firstName": "Bo", "lastName": "Ng"}}""")
        val thread = chat.openThread("t1")
        // The thread fragment's parent is the NavHostFragment, whose primary child is watched to
        // follow navigation.
        val host = thread.requireParentFragment() as NavHostFragment
        thread.viewModel.flagManager.storeFlag(true, "flagged_messages")
        val list = thread.binding.messagesList
        fun row(): ActionViewHolder? {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(0) as ActionViewHolder?
        }
        // the message's options, then report
        FromTheStart.waitFor { thread.messagesThreadAdapter.itemCount > 0 && row() != null }
        row()!!.binding.retryButton.performClick()
        ShadowLooper.idleMainLooper()
        (thread.childFragmentManager.findFragmentByTag("MessageOptionsBottomSheet") as MessageOptionsFragment).binding.btnReportMessage.performClick()
        FromTheStart.waitFor { host.childFragmentManager.primaryNavigationFragment is ReportMessageFragment }
        val form = (host.childFragmentManager.primaryNavigationFragment as ReportMessageFragment).binding as BaseFormBinding

        form.etReport.setText("Calling names in the thread")
        // A fixed ten rounds of idle plus sleep replace a wait, because the test checks that
        // nothing changes: waiting for the button to stay disabled would succeed at once.
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertFalse(form.submitButton.isEnabled)

        form.genderGroup.check(R.id.report_reason_bullying)
        // The button is enabled only after the looper has processed the radio check, so the test
        // waits for that before asserting.
        FromTheStart.waitFor { form.submitButton.isEnabled }
        assertTrue(form.submitButton.isEnabled)
    }

    @Test
    fun aReportedMessageShowsAsReportedAndItsServerAnswerFollowsTheReport() {
        // reports on, for staff
        chat.server.state().mobileSettings.addProperty("flagged_messages", true)
        // Both settings go into the server state before the thread is opened.
        // flagged_messages_for_roles is parsed from text into a JSON object with staff set to
        // true.
        chat.server.state().mobileSettings.add("flagged_messages_for_roles", com.google.gson.JsonParser.parseString("""{"staff": true}"""))
        chat.post("v1/threads", """{"id": "t1", "title": "", "threadType": "THREAD_TYPE_DEFAULT", "attachment_count": "0",
            "unread_messages_count": 0, "participants": [{"userId": "u1", "firstName": "Bo", "lastName": "Ng",
            "participantType": "PARTICIPANT_TYPE_GUARDIAN"}, {"userId": "u3", "firstName": "Al", "lastName": "Li",
            "participantType": "PARTICIPANT_TYPE_STAFF"}]}""")
        chat.post("v1/threads/t1/messages", """{"id": "m1", "chat_thread_id": "t1", "content": "Rude words",
            "created_at": "2026-12-01T08:00:00Z", "created_by": {"userId": "u1", "firstName": "Bo", "lastName": "Ng"}}""")
        // This is a var because row() reassigns it to whichever MessagesThreadFragment is primary
        // after the report screen is popped.
        var thread = chat.openThread("t1")
        val host = thread.requireParentFragment() as NavHostFragment
        fun row(): ActionViewHolder? {
            // Returns null while another destination, such as the report screen, is on top, so the
            // waits keep polling instead of throwing.
            thread = host.childFragmentManager.primaryNavigationFragment as? MessagesThreadFragment ?: return null
            val list = thread.binding.messagesList
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(0) as ActionViewHolder?
        }
        // Opens the options sheet again from the current row, so after the report the sheet is
        // built for the now flagged message.
        fun options(): MessageOptionsFragment {
            row()!!.binding.retryButton.performClick()
            ShadowLooper.idleMainLooper()
            return thread.childFragmentManager.findFragmentByTag("MessageOptionsBottomSheet") as MessageOptionsFragment
        }
        FromTheStart.waitFor { row() != null }

        // reported with a reason: back in the thread, the message has its mark and offers to take the report back
        options().binding.btnReportMessage.performClick()
        FromTheStart.waitFor { host.childFragmentManager.primaryNavigationFragment is ReportMessageFragment }
        val form = (host.childFragmentManager.primaryNavigationFragment as ReportMessageFragment).binding as BaseFormBinding
        form.genderGroup.check(R.id.report_reason_bullying)
        form.etReport.setText("Calling names in the thread")
        form.submitButton.performClick()
        // The ?. chain gives null instead of throwing while row() is null, so the wait simply
        // continues.
        FromTheStart.waitFor { row()?.binding?.ivFlaggedIcon?.visibility == View.VISIBLE }
        // isShown and a positive width confirm that the icon is laid out and visible, not just set
        // to VISIBLE inside a hidden parent or with zero size.
        assertTrue(row()!!.binding.ivFlaggedIcon.isShown && row()!!.binding.ivFlaggedIcon.width > 0)
        val reported = options().binding
        // For a reported message the sheet hides the report button and shows remove-flag, which is
        // compared in the order GONE, VISIBLE.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(reported.btnReportMessage.visibility, reported.btnRemoveFlag.visibility))

        // the report taken back: the server's thread answers the message unflagged, as the thread reloads it
        reported.btnRemoveFlag.performClick()
        // Remove-flag opens a confirmation sheet tagged MessageBottomSheetFragment among the
        // thread's child fragments, and its actionButton confirms the removal.
        FromTheStart.waitFor { thread.childFragmentManager.findFragmentByTag("MessageBottomSheetFragment") != null }
        (thread.childFragmentManager.findFragmentByTag("MessageBottomSheetFragment") as MessageBottomSheetFragment).binding.actionButton.performClick()
        FromTheStart.waitFor { chat.get("v1/threads/t1/messages").contains("\"flagged\":false") }
        // Takes element 0 of the response's messages array, the only message posted to t1.
        val message = com.google.gson.JsonParser.parseString(chat.get("v1/threads/t1/messages")).asJsonObject["messages"].asJsonArray[0].asJsonObject
        // flagged must read false and flag_details must be absent entirely; has() is turned into a
        // string so that both checks fit in one list comparison.
        assertEquals(listOf("false", "false"), listOf(message["flagged"].asString, message.has("flag_details").toString()))
    }
}
