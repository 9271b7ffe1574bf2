/*
 * Turns one-off effects of the messages thread view model into work on the fragment: bottom sheets
 * and a dialog, navigation, texts passed to y0_2, and updates to a single message row.
 * ThreadEffectHandler wraps handleThreadEffect as a suspend lambda that drops values that are not
 * a ThreadEvent. Row updates change the MessageUI held by the adapter in place and then notify its
 * index, so only that row is rebound.
 */
package app.chat.thread2

import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import app.badges.AppHelpers
import app.chat.thread.AbstractChatEvent
import app.chat.thread.MaxChatThreadParticipantsAlert
import app.chat.thread.MaxChatThreadParticipantsToast
import app.chat.thread.MessageDetailsRequested
import app.chat.thread.MessageIdEvent
import app.chat.thread.MessageIdWithText
import app.chat.thread.MessageOptionsRequested
import app.chat.thread.NavigateToAttachmentsForThread
import app.chat.thread.NavigateToReportMessage
import app.chat.thread.NavigateToThreadInfoForThread
import app.chat.thread.NavigateUpObject
import app.chat.thread.ShowFailedToSendMessageNotificationObject
import app.chat.thread.ThreadEvent
import app.chat.thread.UnreportMessageDialog
import app.ui.binding2.ChatThreadBinding
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment

suspend fun handleThreadEffect(effect: ThreadEvent, fragment: MessagesThreadFragment) {
    // Branches are tried in order, and an effect with no match falls to else and does nothing.
    when (effect) {
        is UnreportMessageDialog -> {
            MessageBottomSheetFragment.create(fragment.childFragmentManager, effect.message, fragment.viewModel)
        }
        is NavigateToReportMessage -> {
            fragment.viewModel.navigate(
                MessageThreadToReportMessageDirections(
                    effect.message,
                    fragment.navArgs.thread
                )
            )
        }
        is MessageIdEvent -> {
            val adapter = fragment.messagesThreadAdapter

            // Position of the message with the effect's id in the current snapshot; -1, meaning
            // not found, becomes null, so the handler returns without changes.
            val index = adapter.snapshot()
                .indexOfFirst { (it as MessageUI?)?.id == effect.messageId }
                .takeIf { it >= 0 }
            if (index == null) {
                return
            } else {
                // The id is checked again on the item read at that index, so a list that changed
                // since the snapshot does not get the wrong row edited.
                val item = adapter.peek(index) as MessageUI?
                if (item != null && item.id == effect.messageId) {
                    // Clearing the flag and then notifying only this index rebinds that one row.
                    item.isTranslated = false
                    adapter.notifyItemChanged(index)
                }
            }

        }
        is MessageIdWithText -> {
            val view = (fragment.binding as ChatThreadBinding).root
            // The message_translated text id goes to y0_2.z0 before the row is looked up, so that
            // call happens even when the message is no longer in the list.
            y0_2.z0(
                view,
                R.string.message_translated,
                false,
                12
            )

            val adapter = fragment.messagesThreadAdapter
            val context = fragment.requireContext()

            val index = adapter.snapshot()
                .indexOfFirst { (it as MessageUI?)?.id == effect.messageId }
                .takeIf { it >= 0 }
            if (index == null) {
                return
            } else {
                val item = adapter.peek(index) as MessageUI?
                if (item != null && item.id == effect.messageId) {
                    // A blank text falls back to translation_unavailable: "  " gives the fallback,
                    // while "Hola" is kept as is.
                    val text = effect.text.ifBlank { null }
                        ?: context.getString(R.string.translation_unavailable)


                    // The text is set before the flag, and only then is the index notified, so the
                    // rebinding sees both.
                    item.contentTranslation = text
                    item.isTranslated = true
                    adapter.notifyItemChanged(index)
                }
            }

        }
        is MessageOptionsRequested -> {
            // Both handlers wrap the same effect: mode 0 calls messageSendAction, and mode 1 calls
            // sendCopiedMessage.
            ResendDeleteSheetFragment.create(
                fragment.childFragmentManager,
                MessageActionHandler(
                    fragment,
                    effect,
                    0
                ),
                MessageActionHandler(
                    fragment,
                    effect,
                    1
                )
            )
        }

        // Matched by equality with the singleton instance rather than by type.
        ShowFailedToSendMessageNotificationObject.INSTANCE -> {
            y0_2.A0(
                (fragment.binding as ChatThreadBinding).root,
                fragment.getString(R.string.failed_to_send_message),
                true,
                12
            )
        }

        is AbstractChatEvent -> {
            val view = (fragment.binding as ChatThreadBinding).root
            // The count is selectedIndex unless that is 0, in which case it is the thread's
            // totalParticipants: 3 stays 3, while 0 with a 5-person thread gives 5; with no
            // thread, null is formatted.
            y0_2.A0(
                view,
                String.format(
                    fragment.getString(R.string.persons_total),
                    (fragment.selectedIndex.takeIf { it != 0 } ?: fragment.navArgs.thread?.totalParticipants)
                ),
                false,
                12
            )
        }

        is NavigateToAttachmentsForThread -> {
            fragment.viewModel.navigate(
                ActionToMessagesThreadAttachments(effect.threadId)
            )
        }

        is MaxChatThreadParticipantsAlert -> {
            // Opened on the parent fragment manager, unlike the sheets above, which use the child
            // manager.
            AppHelpers.showDialog(
                fragmentManager = fragment.parentFragmentManager,
                messageText = fragment.getString(R.string.chat_thread_participants_error),
                positiveButtonTextRes = R.string.ok,
                isCancelable = true,
            )
        }

        is MaxChatThreadParticipantsToast -> {
            (fragment.binding as ChatThreadBinding).chipFirst.performClick()
            // Runs after the first chip has been clicked.
            y0_2.z0(
                (fragment.binding as ChatThreadBinding).root,
                R.string.max_participants_in_thread_error,
                true,
                12
            )
        }

        is MessageDetailsRequested -> {
            fragment.viewModel.navigate(
                MessageThreadToMessageDetailsDirections(
                    effect.message,
                    fragment.navArgs.thread
                )
            )
        }

        is NavigateToThreadInfoForThread -> {
            fragment.viewModel.navigate(
                ActionToMessagesThreadInfo(effect.threadId)
            )
        }

        // Going up uses the fragment's nav controller directly instead of viewModel.navigate.
        NavigateUpObject.INSTANCE -> {
            fragment.findNavController().navigateUp()
        }
        else -> {}
    }
}

/**
 * The thread screen's collector of its view model's effects; values that are no ThreadEvent are
 * ignored, like the effects the handler does not match.
 */
fun ThreadEffectHandler(
    fragment: MessagesThreadFragment,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend (Any) -> Unit = { effect -> if (effect is ThreadEvent) handleThreadEffect(effect, fragment) }
