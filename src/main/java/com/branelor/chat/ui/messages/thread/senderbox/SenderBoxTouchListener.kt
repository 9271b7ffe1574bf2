package com.branelor.chat.ui.messages.thread.senderbox

import android.view.MotionEvent
import android.view.View
import app.chat.thread.RecordingDialogFragment
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment

/**
 * The message input's touch listener (mode 1 of the merged SwitchableTouchListener, detached): a
 * release over the input's end drawable, the audio shortcut, opens the voice message recorder.
 */
class SenderBoxTouchListener(private val box: SenderCenterBox) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return if (event != null && event.action == MotionEvent.ACTION_UP) {
            // Release over the end compound drawable of the input counts as a tap on it
            if (event.rawX >= box.messageInput.right - box.messageInput.compoundDrawables[2].bounds.width()) {
                (box.listener as MessagesThreadFragment?)?.onAudioShortcutClicked()
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}

/**
 * Opens the voice message recorder over the thread; a saved recording goes where a picked file
 * goes (the view model's refresh, which the screen uploads), no recording adds nothing.
 */
fun MessagesThreadFragment.onAudioShortcutClicked() {
    RecordingDialogFragment().apply {
        noFileRecorded = {}
        onRecordingSaved = { file -> this@onAudioShortcutClicked.viewModel.mutableRefresh.value = file }
    }.show(childFragmentManager, RecordingDialogFragment::class.simpleName)
}
