/*
 * Builds MainActivity under Robolectric, posts one message into thread t1 and navigates to that
 * thread. From there it tests two paths: releasing the back key on the remove-flag confirmation
 * sheet, and clicking the toolbar to reach the thread info destination. A @Before hook turns
 * NavigationClickListener.enabled on for every test. openThread stores the nav host in a lateinit
 * field that the info test reads later, so openThread must run before host is used. Waits run a
 * 60-second wall-clock loop that idles the main looper between checks.
 */
package com.branelor.chat.ui.messages.thread.presentation

import android.view.KeyEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatServer
import app.chat.thread.NavigationCommand
import app.chat.thread2.MessageBottomSheetFragment
import app.chat.thread2.MessageOptionsFragment
import app.messages.ui.ActionViewHolder
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import com.branelor.thrillshare.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import threads.High5

/**
 * The thread screen's message sheet closing on the back key (KeyDismissListener) and its title
 * opening the thread's info (ThreadIdEmitter2), in the running app against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadSheetKeyAndInfoTest {
    private val chat = ChatServer()
    /**
     * Set only by openThread; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var host: NavHostFragment

    /**
     * Runs before each test, so every click below is made with this switch on.
     */
    @Before
    fun clicksOn() {
        app.ui.dialog.NavigationClickListener.enabled = true
    }

    @After
    fun stop() = chat.stop()

    /**
     * Bounded by 60 seconds of wall time rather than a count of rounds. On timeout it returns
     * without failing, and the assertion after the call reports the miss.
     */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            if (done()) break
            Thread.sleep(50)
        }
    }

    /**
     * Lays the list out at 1080x1920 on every call, since holders exist only after layout. Returns
     * null when the position has no bound row.
     */
    private fun row(fragment: MessagesThreadFragment, position: Int): RecyclerView.ViewHolder? {
        val list = fragment.binding.messagesList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)
    }

    /** Opens thread t1 holding one message of another user (flag details as given). */
    private fun openThread(flag: String = ""): MessagesThreadFragment {
        // flag is inserted after the created_by object and inside the outer braces, so a value
        // that adds fields must start with a comma; the default adds no fields.
        chat.post("v1/threads/t1/messages", """{"id": "m1", "chat_thread_id": "t1", "content": "Rude words",
            "created_at": "2026-12-01T08:00:00Z", "created_by": {"userId": "u1", "firstName": "Bo", "lastName": "Ng"}$flag}""")
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(com.branelor.thrillshare.R.id.navHostFragmentThrillshare) as NavHostFragment
        host.navController.navigate(High5(ThreadUI(id = "t1", threadType = "THREAD_TYPE_DEFAULT")))
        ShadowLooper.idleMainLooper()
        val fragment = host.childFragmentManager.primaryNavigationFragment as MessagesThreadFragment
        fragment.viewModel.flagManager.storeFlag(true, "flagged_messages")
        until { fragment.messagesThreadAdapter.itemCount > 0 && row(fragment, 0) != null }
        return fragment
    }

    @Test
    fun theMessageSheetClosesWhenTheBackKeyIsReleased() {
        // Makes m1 already flagged with an open flag, so the options sheet shows btnRemoveFlag,
        // whose click opens the confirmation sheet.
        val fragment = openThread(""", "flagged": true, "flag_details": {"message_flag_id": "f9", "status": "MESSAGE_FLAG_STATUS_OPEN"}""")
        (row(fragment, 0) as ActionViewHolder).binding.retryButton.performClick()
        ShadowLooper.idleMainLooper()
        (fragment.childFragmentManager.findFragmentByTag("MessageOptionsBottomSheet") as MessageOptionsFragment).binding.btnRemoveFlag.performClick()
        until { fragment.childFragmentManager.findFragmentByTag("MessageBottomSheetFragment") != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("MessageBottomSheetFragment") as MessageBottomSheetFragment
        // The dialog itself is kept because the fragment lookup returns null after dismissal,
        // while isShowing can still be checked on the dialog.
        val dialog = sheet.requireDialog()

        // The key going down leaves the sheet open; only its release closes it.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper()
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("MessageBottomSheetFragment"))

        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        until { fragment.childFragmentManager.findFragmentByTag("MessageBottomSheetFragment") == null }
        assertNull(fragment.childFragmentManager.findFragmentByTag("MessageBottomSheetFragment"))
        assertFalse(dialog.isShowing)
        // Confirms that the dismissal also reaches the view model, not only that the dialog
        // closed.
        assertEquals(NavigationCommand.Secondary, fragment.viewModel.mutableDialog.value)
    }

    @Test
    fun theThreadTitleOpensTheThreadsInfo() {
        val fragment = openThread()

        // Clicks the toolbar view itself, not one of its menu items.
        fragment.binding.toolbar.performClick()

        until { host.navController.currentDestination?.id == com.branelor.thrillshare.R.id.threadInfoFragment }
        assertEquals(com.branelor.thrillshare.R.id.threadInfoFragment, host.navController.currentDestination?.id)
        // The back stack entry's threadId argument must equal t1, the id given in the ThreadUI.
        assertEquals("t1", host.navController.currentBackStackEntry?.arguments?.getString("threadId"))
    }
}
