/*
 * Checks that removing an uploaded document from the thread composer deletes the upload on the
 * server and empties the view model's file list. The server first holds upload a1, and the thread
 * screen is opened by navigation. The same document is added to the view model, then
 * onDocumentClicked on the composer form removes it. The test polls until the server no longer
 * lists a1.
 */
package com.branelor.chat.ui.messages.thread.presentation

import androidx.navigation.fragment.NavHostFragment
import app.chat.ChatServer
import app.ui.attachments.AttachmentUi
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import threads.High5

/** A document taken out of the thread screen's composer, in the running app, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ComposerAttachmentsTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun aRemovedUploadIsTakenBackOnTheServer() {
        // Seeds the server's upload list as if notes.pdf had already been uploaded with id a1.
        chat.post("v1/chat_threads/attachments", """{"id": "a1", "file_name": "notes.pdf"}""")
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        host.navController.navigate(High5(ThreadUI(id = "t1", threadType = "THREAD_TYPE_DEFAULT")))
        ShadowLooper.idleMainLooper()
        val fragment = host.childFragmentManager.primaryNavigationFragment as MessagesThreadFragment
        // The id must match the seeded upload so the removal targets that upload on the server.
        val document = AttachmentUi("a1", "notes.pdf", "", "application/pdf", "", "", false, "")
        fragment.viewModel.addFile(document)

        fragment.binding.containerForm.onDocumentClicked(document)
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            // A plain substring test on the response body, so any occurrence of a1 keeps the loop
            // waiting.
            if (!chat.get("v1/chat_threads/attachments").contains("a1")) break
            Thread.sleep(50)
        }
        assertFalse(chat.get("v1/chat_threads/attachments").contains("a1"))
        assertEquals(emptyList<AttachmentUi>(), fragment.viewModel.files.value)
    }
}
