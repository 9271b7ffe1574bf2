/*
 * Refreshes the thread info screen for the thread named by the loaded-screen event. It asks the
 * view model's settings store to sync that thread and, when a loaded chat comes back, maps it into
 * a ThreadUI and publishes it as the new state. In every case it then points the attachments
 * source factory at the thread and invalidates it, so the attachment list reloads. The args must
 * be a ScreenLoadedEvent, since both casts throw otherwise.
 */
package app.chat.threadinfo

import app.chat.thread.MessageThreadMapper
import app.participants.ChatLoaded
import app.participants.LoadingState
import com.branelor.chat.ui.messages.thread.models.RecipientUI
import com.branelor.chat.ui.messages.thread.models.ThreadUI

class ThreadDataSync(
    private val viewModel: ThreadInfoViewModel,
    private val args: ThreadInfoEvent,
) {

    suspend fun sync() {
        val result = viewModel.settingsStore.syncThread((args as ScreenLoadedEvent).threadId)
        if (result != LoadingState.instance && result is ChatLoaded) {
            val state = viewModel.threadState.value
            val threadUI = result.chat.run {
                // attachmentCount is a string here: an empty string maps to 0 and "3" maps to 3,
                // while any other non-numeric text makes toInt throw.
                ThreadUI(
                    id,
                    participants = participants.map { participantChat ->
                        RecipientUI(
                            participantChat.userId,
                            participantChat.fullName,
                            participantType = MessageThreadMapper.participantTypeToLabelRes(participantChat.participantType)
                        )
                    },
                    wardsFullNameList = wards.joinToString(),
                    threadType = threadType,
                    lastMessageReadAt = lastMessageReadAt,
                    areMessageTranslationsEnabled = translateMessages,
                    showTranslateBanner = showTranslateBanner,
                    attachmentCount = if (attachmentCount.isEmpty()) 0 else attachmentCount.toInt()
                )
            }
            // Only threadUI is replaced; canAutoTranslate and attachments are carried over from
            // the state read before the mapping.
            viewModel.mutableThreadState.value = ThreadInfoState(state.canAutoTranslate, threadUI, state.attachments)
        }

        // Point the attachment source at this thread and reload it
        val threadId = (args as ScreenLoadedEvent).threadId
        val sourceFactory = viewModel.attachmentsSourceFactory
        // The thread id is reassigned only when it differs, but the invalidate below runs every
        // time, even when the sync returned no loaded chat.
        if (sourceFactory.threadId != threadId) {
            sourceFactory.threadId = threadId
        }
        sourceFactory.invalidate()
    }
}
