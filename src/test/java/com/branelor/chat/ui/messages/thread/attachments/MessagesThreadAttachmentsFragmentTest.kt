/*
 * Drives MessagesThreadAttachmentsFragment against a ChatServer that each test fills before the
 * app reads it. The first test reaches the screen from the thread's toolbar menu. It compares each
 * row's file-type icon colour with the colour of the drawable expected for that row's MIME type.
 * The second test navigates straight to the screen with a threadId argument and checks that
 * tapping a row moves to the attachments destination carrying that attachment. Both tests poll the
 * main looper until the list has rows before touching them.
 */
package com.branelor.chat.ui.messages.thread.attachments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.chat.ChatServer
import app.ui.attachments.AttachmentUi
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testsupport.FromTheStart

/** The thread attachments screen: it lists the thread's files, each row with the icon of its file type; a tapped row opens the viewer. */
@RunWith(RobolectricTestRunner::class)
class MessagesThreadAttachmentsFragmentTest {
    /**
     * One server per test, stopped after it.
     */
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    /** From the sign-in, a thread's menu opens its attachments: the screen lists the thread's files, each with its type's icon. */
    @Test
    fun eachAttachmentRowShowsTheIconOfItsFileType() {
        // The thread record for t4 that openThread opens; the message posted below supplies its
        // two attachments.
        chat.post("v1/threads", """{"id": "t4", "title": "", "threadType": "THREAD_TYPE_DEFAULT", "attachment_count": "2",
            "unread_messages_count": 0, "participants": [{"userId": "u2", "firstName": "Bo", "lastName": "Ng",
            "participantType": "PARTICIPANT_TYPE_GUARDIAN"}, {"userId": "u3", "firstName": "Al", "lastName": "Li",
            "participantType": "PARTICIPANT_TYPE_STAFF"}]}""")
        // Attachment order sets row order: the PDF goes in row 0 and the spreadsheet, with MIME
        // type application/vnd.ms-excel, goes in row 1.
        chat.post("v1/threads/t4/messages", """{"id": "m1", "chat_thread_id": "t4", "content": "Forms", "attachments": [
            {"id": "a1", "file_name": "permission.pdf", "mime_type": "application/pdf", "url": "http://files/a1"},
            {"id": "a2", "file_name": "budget.xlsx", "mime_type": "application/vnd.ms-excel", "url": "http://files/a2"}]}""")
        val thread = chat.openThread("t4")
        val activity = thread.requireActivity()
        val host = thread.requireParentFragment() as NavHostFragment
        // The menu item exists only once the toolbar's menu is populated, so the action is not run
        // before then.
        FromTheStart.waitFor { thread.binding.toolbar.menu.findItem(R.id.menu_thread_attachments) != null }
        thread.binding.toolbar.menu.performIdentifierAction(R.id.menu_thread_attachments, 0)
        FromTheStart.waitFor { FromTheStart.shown(host) is MessagesThreadAttachmentsFragment }
        val list = (FromTheStart.shown(host) as MessagesThreadAttachmentsFragment).binding.recyclerView
        // Waits for at least two bound rows; the adapter count below then confirms there are
        // exactly two.
        FromTheStart.waitFor { list.childCount >= 2 }

        // Reads the fill colour of the row's icon; it fails if the icon is not a GradientDrawable
        // or has no colour set.
        fun iconColour(row: Int) = (list.getChildAt(row).findViewById<ImageView>(R.id.iv_file_type)!!.drawable as GradientDrawable).color!!.defaultColor
        // The expected colour comes from loading the drawable resource itself, so the test
        // compares colours rather than drawable objects.
        fun colourOf(icon: Int) = (ContextCompat.getDrawable(activity, icon) as GradientDrawable).color!!.defaultColor
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(colourOf(R.drawable.ic_file_type_pdf), iconColour(0))
        assertEquals(colourOf(R.drawable.ic_file_type_excel), iconColour(1))
    }

    @Test
    fun aTappedAttachmentOpensInTheViewer() {
        // No thread record is posted here; the screen is reached by destination id with a threadId
        // argument, not through an opened thread.
        chat.post("v1/threads/t4/messages", """{"id": "m1", "content": "Forms", "attachments": [
            {"id": "a1", "file_name": "permission.pdf", "mime_type": "application/pdf", "url": "http://files/a1"}]}""")
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        // The threadId argument names thread t4, whose message the server holds.
        host.navController.navigate(R.id.messagesThreadAttachmentsFragment, Bundle().apply { putString("threadId", "t4") })
        ShadowLooper.idleMainLooper()
        val list = (host.childFragmentManager.primaryNavigationFragment as MessagesThreadAttachmentsFragment).binding.recyclerView
        // Up to 400 rounds, about 20 seconds: run queued main-thread work first, then check, then
        // sleep 50 ms.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (list.childCount >= 1) break
            Thread.sleep(50)
        }

        // The click target is the row's attachment_container, not the row's root view.
        list.getChildAt(0).findViewById<View>(R.id.attachment_container)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.attachments, host.navController.currentDestination?.id)
        // The viewer receives an array of AttachmentUi under the key attachments, and only a1's id
        // is expected in it.
        assertEquals(listOf("a1"), host.navController.currentBackStackEntry!!.arguments!!.getParcelableArray("attachments")!!
            .map { (it as AttachmentUi).id })
    }
}
