/*
 * A single click listener serves many rows and dialogs: the integer action picks a branch, and
 * that branch casts the three untyped arguments to the types it expects. A wrong pairing of action
 * and arguments throws ClassCastException at click time, not at construction. Branches cover
 * message and attachment rows, a time picker, navigation to form responses, incentive selection,
 * an assignment confirmation and an announcement sheet. The extension members at the end supply
 * the events, adapter and post names that the message branch uses.
 */
package app.messages.ui

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.y0_2
import androidx.navigation.findNavController
import app.R
import app.assignments.AssignmentConfirmAction
import app.assignments.AssignmentsViewModel
import app.assignments.ExpandableViewHolder
import app.behavior.events.IconViewHolder
import app.chat.thread.MessageInfoRequested
import app.classroom.stream.AnnouncementDetails
import app.forms.responses.FormResponsesAdapter
import app.forms.responses.IndividualResponseViewHolder
import app.forms.responses.ToResponseDetailsAction
import attachments.ImageAttachmentViewHolder
import attachments.FooterPosition
import attachments.MediaAttachmentViewHolder
import attachments.ThreadMessagesAdapter
import app.pbis.studentlist.IncentiveAdapter
import app.pbis.studentlist.IncentiveViewHolder
import app.pbis.studentlist.LogPositionEffect
import app.ui.attachments.AttachmentUi
import assignments2.AssignmentUI2
import announcement.detail.AnnouncementDetailSheet
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.forms.ui.models.FormIndividualResponseUI
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import com.branelor.thrillshare.stream.announcements.AnnouncementDetailFragment
import com.google.android.material.timepicker.MaterialTimePicker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pbis.models.PbisItemUI
import java.util.Calendar
import androidx.lifecycle.viewModelScope

/**
 * The meaning of first, second and third depends entirely on action; each branch below documents
 * its own casts.
 */
class MessageActionClickListener(
    val action: Int,
    val first: Any,
    val second: Any,
    val third: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Action 0 takes a message, its text row and the thread adapter. Status 2 posts an
            // info request, status 3 shows the footer for three seconds, and any other status does
            // nothing.
            0 -> (first as MessageUI).run {
                second as TextMessageViewHolder
                third as ThreadAdapter
                if (status == 2) {
                    third.events.post(MessageInfoRequested(this))
                } else if (status == 3 && status != 2) {
                    second.binding.run {
                        // The transition must begin before the visibility changes so that
                        // ChangeBounds animates the resulting layout change.
                        TransitionManager.beginDelayedTransition(root as ViewGroup, ChangeBounds())
                        timestampContainer.visibility = View.VISIBLE
                        bOptions.visibility = View.VISIBLE
                        // Flushes pending data-binding work so the shown views are laid out now
                        // rather than on the next frame.
                        executePendingBindings()
                        // The hide runs in the view model's scope, so it is cancelled if that view
                        // model is cleared first.
                        second.adapter.events.viewModelScope.launch {
                            delay(3000)
                            second.binding.timestampContainer.visibility = View.GONE
                            second.binding.bOptions.visibility = View.GONE
                        }
                    }
                }
            }

            1 -> (first as ThreadMessagesAdapter).run {
                second as MediaAttachmentViewHolder
                third as AttachmentUi
                // The item is read at the holder's current adapter position; a null item skips
                // every effect of the click.
                val item = getItem(second.bindingAdapterPosition)
                if (item != null) {
                    // Outside END mode a click reveals the creator buttons if either is hidden; in
                    // END mode it hands the attachment to the listener instead. The timestamp is
                    // shown in both modes.
                    if (threadMode != FooterPosition.END) {
                        second.binding.run {
                            if (bOptions.visibility != View.VISIBLE || bOptionsSent.visibility != View.VISIBLE) {
                                TransitionManager.beginDelayedTransition(root as ViewGroup, ChangeBounds())
                                ThreadMessagesAdapter.updateCreatorButtons(second.adapter, bOptions, bOptionsSent)
                            }
                        }
                    } else listener.onAttachmentClick(third)
                    second.binding.run {
                        if (timestamp.visibility != View.VISIBLE) {
                            TransitionManager.beginDelayedTransition(root as ViewGroup, ChangeBounds())
                            timestamp.visibility = View.VISIBLE
                            executePendingBindings()
                            // The hide is posted only when the timestamp was hidden, so repeated
                            // clicks while it is visible don't stack timers.
                            timestamp.postDelayed(
                                {
                                    second.binding.timestamp.visibility = View.GONE
                                },
                                3000L
                            )
                        }
                    }
                }
            }

            // Action 2 behaves like action 1, but for image attachment rows.
            2 -> (first as ThreadMessagesAdapter).run {
                second as ImageAttachmentViewHolder
                third as AttachmentUi
                val item = getItem(second.bindingAdapterPosition)
                if (item != null) {
                    if (threadMode != FooterPosition.END) {
                        second.binding.run {
                            if (bOptions.visibility != View.VISIBLE || bOptionsSent.visibility != View.VISIBLE) {
                                TransitionManager.beginDelayedTransition(root as ViewGroup, ChangeBounds())
                                ThreadMessagesAdapter.updateCreatorButtons(second.adapter, bOptions, bOptionsSent)
                            }
                        }
                    } else listener.onAttachmentClick(third)
                    second.binding.run {
                        if (timestamp.visibility != View.VISIBLE) {
                            TransitionManager.beginDelayedTransition(root as ViewGroup, ChangeBounds())
                            timestamp.visibility = View.VISIBLE
                            executePendingBindings()
                            timestamp.postDelayed(
                                {
                                    second.binding.timestamp.visibility = View.GONE
                                },
                                3000L
                            )
                        }
                    }
                }
            }

            3 -> (first as Calendar).run {
                second as MaterialTimePicker
                third as (Calendar) -> Unit
                // Moves the calendar one day forward first; add rolls over month and year, so the
                // last day of a month becomes the first of the next.
                add(Calendar.DATE, 1)
                set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), second.hour, second.minute)
                third(this)
                second.dismiss()
            }

            4 -> (first as IndividualResponseViewHolder).run {
                val navController = binding.root.findNavController()
                // The form id comes from the form state at click time, not from when the row was
                // bound.
                val formId = (second as FormResponsesAdapter).viewModel.formState.value.id
                navController.navigate(ToResponseDetailsAction(third as FormIndividualResponseUI, formId, ""))
            }


            // This IncentiveAdapter comes from app.behavior.events; the one in action 6 comes from
            // app.pbis.studentlist.
            5 -> (first as app.behavior.events.IncentiveAdapter).run {
                val item = second as PbisIncentiveUI
                val isChecked = (third as IconViewHolder).binding.checkBox.isChecked
                // The item's selection is copied from the checkbox before onSelected runs, so the
                // callback sees the new state.
                item.isSelected = isChecked
                onSelected(item, incentiveType)
            }

            6 -> (first as IncentiveAdapter).viewModel.run {
                // The position sent is the holder's position when clicked, which can differ from
                // its position at bind time.
                dispatch(LogPositionEffect(second as PbisItemUI, (third as IncentiveViewHolder).bindingAdapterPosition))
            }

            7 -> (first as AssignmentsViewModel).run {
                second as AssignmentUI2
                third as ExpandableViewHolder
                // Action 7 passes the click's context, the confirmation strings and an
                // AssignmentConfirmAction carrying this view model, the assignment and its holder;
                // the listener changes no state itself.
                y0_2.j0(
                    v.context,
                    R.string.com_branelor_utilities_are_you_sure_message,
                    R.string.com_branelor_assignments_mark_completed_button,
                    AssignmentConfirmAction(2, this, second, third),
                    null,
                    0,
                    0,
                    120
                )
            }

            else -> (first as AnnouncementDetailFragment).run {
                // The else branch catches every action code other than 0 to 7. The sheet's text is
                // the stream's creation date.
                val dateAgo = third as AnnouncementDetails
                // The sheet is shown on the activity's fragment manager, tagged with its class
                // name; requireActivity throws if the fragment is detached.
                AnnouncementDetailSheet()
                    .also {
                        it.announcementId = second as String
                        it.text = dateAgo.stream.createdDate
                    }
                    .show(
                        requireActivity().supportFragmentManager,
                        AnnouncementDetailSheet::class.simpleName
                    )
            }
        }
    }
}

/*
 * The names this listener gives the thread adapter's view model and the text row's adapter.
 */

/** The thread's view model, which takes the rows' events. */
val ThreadAdapter.events: app.chat.thread.ThreadViewModel get() = viewModel

/** The adapter the text row belongs to. */
val TextMessageViewHolder.adapter: ThreadAdapter get() = owner

/** Hands a row's event to the thread. */
fun app.chat.thread.ThreadViewModel.post(event: app.chat.thread.ChatUiEvent) = onEvent(event)
