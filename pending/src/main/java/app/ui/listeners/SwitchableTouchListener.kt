/*
 * One OnTouchListener whose mode chooses the branch and the type the target is cast to. Mode 0
 * arms and disarms a delayed popup dismissal, and mode 1 turns a release over the input's end
 * drawable into an audio-shortcut tap. Any other mode consumes every touch.
 */
package app.ui.listeners

import android.view.MotionEvent
import android.view.View
import com.branelor.chat.ui.messages.thread.senderbox.SenderCenterBox

class SwitchableTouchListener(
    private val target: Any,
    private val mode: Int
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (mode) {
            0 -> {
                val action = event!!.action
                val x = event.x.toInt()
                val y = event.y.toInt()
                val g = target as DropdownPopup
                if (action == MotionEvent.ACTION_DOWN) {
                    val popupWindow = g.popupWindow
                    if (popupWindow != null && popupWindow.isShowing) {
                        // The dismissal is posted only for a press inside the popup's own bounds,
                        // 0 ≤ x < width and 0 ≤ y < height. Either way the event stays unconsumed
                        // while the popup shows.
                        if (x >= 0) {
                            if (x < popupWindow.width) {
                                if (y >= 0) {
                                    if (y < popupWindow.height) {
                                        g.handler.postDelayed(g.dismissRunnable, 250L)
                                    }
                                }
                            }
                        }
                        return false
                    }
                }
                if (action == MotionEvent.ACTION_UP) {
                    // Releasing before 250 ms removes the pending runnable, so dismissal runs only
                    // after a press held that long.
                    g.handler.removeCallbacks(g.dismissRunnable)
                }
            }

            1 -> {
                return if (event != null && event.action == MotionEvent.ACTION_UP) {
                    val f = target as SenderCenterBox
                    // Release over the end compound drawable of the input counts as a tap on it
                    if (event.rawX >= f.messageInput.right - f.messageInput.compoundDrawables[2].bounds.width()) {
                        f.listener?.onAudioShortcutClicked()
                        // Returning true consumes the release. For example, with right at 1000 and
                        // a drawable 80 wide, any rawX of 920 or more triggers.
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            else -> return true
        }
        return false
    }
}
