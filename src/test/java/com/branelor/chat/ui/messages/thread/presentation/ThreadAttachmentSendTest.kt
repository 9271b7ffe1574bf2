package com.branelor.chat.ui.messages.thread.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.chat.ChatServer
import app.messages.ui.TextMessageViewHolder
import app.preferences.TestAndroidKeyStore
import app.ui.binding2.VoiceMessageBaseBinding
import app.ui.dialog.ConfirmDialogFragment
import attachments.ui.AttachmentsFragment
import com.branelor.chat.ui.messages.thread.models.MessageUI
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.FromTheStart

/** A voice message and a file sent to a thread in the running app: each is uploaded, sent and shown in the thread. */
@RunWith(RobolectricTestRunner::class)
class ThreadAttachmentSendTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    /** Signs in and opens, from the class's messages, a thread of the user with two others. */
    private fun openThread(): MessagesThreadFragment {
        chat.post("v1/threads", """{"id": "t1", "title": "", "threadType": "THREAD_TYPE_DEFAULT", "attachment_count": "0",
            "unread_messages_count": 0, "participants": [{"userId": "u2", "firstName": "Bo", "lastName": "Ng",
            "participantType": "PARTICIPANT_TYPE_GUARDIAN"}, {"userId": "u3", "firstName": "Al", "lastName": "Li",
            "participantType": "PARTICIPANT_TYPE_STAFF"}]}""")
        return chat.openThread("t1")
    }

    /**
     * The attachments (file name and type) of the thread's messages whose rows show them, after a layout pass that draws
     * the rows (one's own messages: the row's attachment list shown, with a height).
     */
    private fun shownAttachments(thread: MessagesThreadFragment): List<String> {
        val root = thread.requireActivity().window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val list = thread.binding.messagesList
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filter { (it as? TextMessageViewHolder)?.binding?.attachmentList?.let { shown -> shown.isShown && shown.height > 0 } == true }
            .flatMap { (thread.messagesThreadAdapter.snapshot()[it.bindingAdapterPosition] as MessageUI).messageAttachments }
            .map { it.fileName + " " + it.mimeType }
    }

    @Test
    fun aRecordedVoiceMessageIsSentAndShown() {
        val thread = openThread()
        shadowOf(thread.requireActivity().application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shownAttachments(thread)

        // a release over the input's end opens the recorder
        val input = thread.binding.containerForm.messageInput
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, input.right - 1f, 1f, 0))
        ShadowLooper.idleMainLooper()
        val recorder = thread.childFragmentManager.findFragmentByTag("RecordingDialogFragment")!!
        val controls = DataBindingUtil.getBinding<VoiceMessageBaseBinding>(recorder.requireView())!!
        controls.recordButton.performClick()
        controls.muteButton.isChecked = true
        // Robolectric's recorder writes no sound; the recording's file gets some
        val recording = controls.viewModel!!.loading.value as File
        recording.writeBytes(ByteArray(64) { it.toByte() })
        controls.shareButton.performClick()

        FromTheStart.waitFor { chat.get("v1/messages").contains(recording.name) }
        assertTrue(chat.get("v1/messages").contains(recording.name))
        FromTheStart.waitFor { shownAttachments(thread).isNotEmpty() }
        assertEquals(listOf(recording.name + " audio/wav"), shownAttachments(thread))
    }

    @Test
    fun aPickedFileIsSentAndShown() {
        TestAndroidKeyStore.install()
        val thread = openThread()
        val activity = thread.requireActivity()
        val box = thread.binding.containerForm

        // the attach button opens the attachments sheet; its file button (after the media access notice) the picker
        box.findViewById<View>(com.branelor.chat.R.id.senderSend)!!.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = thread.parentFragmentManager.fragments.filterIsInstance<AttachmentsFragment>().single()
        sheet.binding.firstButton.performClick()
        ShadowLooper.idleMainLooper()
        sheet.childFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
            .requireView().findViewById<View>(com.branelor.chat.R.id.rightButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val file = File(activity.cacheDir, "permission.pdf").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        FromTheStart.waitFor { thread.viewModel.files.value.orEmpty().isNotEmpty() }

        box.inputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()

        FromTheStart.waitFor { chat.get("v1/messages").contains("permission.pdf") }
        assertTrue(chat.get("v1/messages").contains("permission.pdf"))
        FromTheStart.waitFor { shownAttachments(thread).isNotEmpty() }
        assertEquals(listOf("permission.pdf application/pdf"), shownAttachments(thread))
    }
}
