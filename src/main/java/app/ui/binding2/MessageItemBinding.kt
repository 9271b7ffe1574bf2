/*
 * Binds one message row: executeBindings reads the bound message, sets the visibility of the
 * divider, body, avatar, bubble, attachment list, status icon and time label, fills the timestamp
 * and wires the label's click. Change tracking goes through dirtyFlags, guarded by the instance
 * lock: invalidateAll sets the full-rebind bit and requests a rebind, and executeBindings takes
 * and clears the flags before applying them. The label's clicks go through a ThreadClickRelay back
 * to onClick, which launches a SendCopiedMessageCoroutine in the view model's scope.
 */
package app.ui.binding2

import app.chat.thread.SendCopiedMessageCoroutine

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.ViewBindings
import app.ui.clicks.ThreadClickRelay
import app.ui.text.TextBindingAdapters

import app.messages.model.MessageType

import com.branelor.core.ui.customviews.TimeAgo
import com.google.android.material.button.MaterialButton

import app.threading.ThreadClickHandler
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Each base view is cast from a fixed slot of the array; slots 9 to 14 are the ones listed in
 * sViewsWithIds, so that table and these indices must change together.
 */
class MessageItemBinding private constructor(view: View, mapBindings: Array<Any?>) :
    MessageItemBaseBinding2(
        null,
        view,
        mapBindings[12] as MaterialButton,
        mapBindings[11] as AppCompatTextView,
        mapBindings[7] as View,
        mapBindings[6] as TextView,
        mapBindings[5] as ImageView,
        mapBindings[2] as CardView,
        mapBindings[10] as ConstraintLayout,
        mapBindings[3] as ImageView,
        mapBindings[14] as ImageView,
        mapBindings[1] as RecyclerView,
        mapBindings[8] as TimeAgo,
        mapBindings[13] as LinearLayout,
        mapBindings[4] as AppCompatTextView,
    ),
    ThreadClickHandler {
  private val clickListener: ThreadClickRelay

  private var dirtyFlags = -1L

  /** The bound message (the base's message variable). */
  private val itemData get() = message

  /**
   * Asks for 15 slots, one more than the highest index (14) read by the primary constructor.
   */
  constructor(view: View) : this(view, mapBindings(null, view, 15, null, sViewsWithIds))

  init {
    divider.tag = null
    body.tag = null
    avatar.tag = null
    bubble.tag = null
    statusIcon.tag = null
    (mapBindings[0] as ConstraintLayout).tag = null
    attachmentList.tag = null
    timestamp.tag = null
    timeLabel.tag = null
    // invalidateAll runs last so the first rebind sees every field assigned, clickListener
    // included.
    setRootTag(view)
    clickListener = ThreadClickRelay(1, this)
    invalidateAll()
  }

  /**
   * True while any dirty bit is set; only executeBindings clears them.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags == 0L) return false
    }
    return true
  }

  override fun invalidateAll() {
    synchronized(this) {
      // 8 is the full-rebind bit, so the next executeBindings enters all three of its branches.
      dirtyFlags = 8
    }
    requestRebind()
  }

  /**
   * No observable fields are tracked, so a field change never triggers a rebind.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  /** No variable is set through the generic setter (the adapter assigns itemData / viewModel directly), as in the other bindings. */
  override fun setVariable(variableId: Int, value: Any?): Boolean = false

  /**
   * The view id is ignored; with no view model nothing happens, and a null message is passed on as
   * it is.
   */
  override fun onClick(view: Int) {
    val messageUI = itemData
    val vm = viewModel
    if (vm != null) {
      vm.viewModelScope.launch(
        EmptyCoroutineContext,
        CoroutineStart.DEFAULT,
        SendCopiedMessageCoroutine(vm, messageUI, null),
      )
    }
  }

  override fun executeBindings() {
    val dirty: Long
    // Flags are copied and zeroed under the lock, so a change that arrives during binding sets new
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirty = dirtyFlags
      dirtyFlags = 0
    }
    // These defaults are never applied, because the second block uses the same mask as the first.
    var isBroadcast = false
    var createdAt: String? = null
    var status = 0
    var attachmentsVisible = false
    var contentVisible = false
    val messageData = itemData
    // 8 marks a full rebind, 1 a change of the message
    if ((dirty and 9L) != 0L) {
      val p = messageData?.messageType
      val attachments = messageData?.messageAttachments
      val text = messageData?.content
      createdAt = messageData?.createdAt
      status = messageData?.status ?: 0
      isBroadcast = (p == MessageType.MESSAGE_TYPE_BROADCAST)
      // A null list counts as non-empty, so attachmentsVisible is true when there is no message;
      // null text likewise keeps contentVisible true, while text of only spaces and newlines trims
      // to empty and hides the bubble.
      val noAttachments = attachments?.isEmpty() ?: false
      // Trims spaces and control characters at both ends, like java.lang.String.trim
      val trimmed = text?.trim { it <= ' ' }
      attachmentsVisible = !noAttachments
      contentVisible = !(trimmed?.isEmpty() ?: false)
    }
    if ((dirty and 9L) != 0L) {
      ViewBindings.setVisibleIf(divider, isBroadcast)
      ViewBindings.setVisibleIf(body, isBroadcast)
      ViewBindings.setVisibleIf(avatar, isBroadcast)
      ViewBindings.setVisibleIf(bubble, contentVisible)
      val icon = statusIcon
      // Bounds changes inside the icon's parent animate on the next layout.
      TransitionManager.beginDelayedTransition(icon.parent as ViewGroup, ChangeBounds())
      // Only status 2 touches the icon; any other status leaves its visibility as it was.
      if (status == 2) {
        icon.visibility = View.VISIBLE
      }
      ViewBindings.setVisibleIf(attachmentList, attachmentsVisible)
      TextBindingAdapters.setTimestampText(timestamp, createdAt)
      val label = timeLabel
      // Status 1 or 2 shows the label, with color and text chosen by whether status is 2; any
      // other value hides it, e.g. status 0 gives GONE.
      if (status != 1 && status != 2) {
        label.visibility = View.GONE
      } else {
        label.visibility = View.VISIBLE
        val textColor = if (status == 2) {
          androidx.lifecycle.y0_2.X(label.context, 2130968850)
        } else {
          androidx.lifecycle.y0_2.X(label.context, 2130968868)
        }
        label.setTextColor(textColor)
        label.text = label.context.getString(if (status == 2) 2132018293 else 2132018173)
      }
      // The content description is set only when getBuildSdkInt() returns at least 4.
      if (getBuildSdkInt() >= 4) {
        timestamp.contentDescription = createdAt
      }
    }
    // Only a full rebind attaches the listener; a message change alone (bit 1) skips this.
    if ((dirty and 8L) != 0L) {
      timeLabel.setOnClickListener(clickListener)
    }
  }

  companion object {
    /**
     * Maps view ids to array slots 9 to 14 for mapBindings; one table is shared by every instance.
     */
    private val sViewsWithIds = SparseIntArray()

    init {
      sViewsWithIds.put(2131362560, 9)
      sViewsWithIds.put(2131362202, 10)
      sViewsWithIds.put(2131362034, 11)
      sViewsWithIds.put(2131362008, 12)
      sViewsWithIds.put(2131363356, 13)
      sViewsWithIds.put(2131362790, 14)
    }
  }
}
