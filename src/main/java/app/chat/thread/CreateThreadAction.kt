/*
 * Creates a message thread for the selected recipients through the measurement use case. On
 * success it logs an analytics event, opens the new thread and then sends the pending message. On
 * failure it only posts a navigation command to mutableParticipants. The function suspends across
 * the use case call and a half-second pause.
 */
package app.chat.thread

import app.participants.DataSuccess
import app.participants.FailureCode
import app.ui.dialog.NavigationCommand
import kotlinx.coroutines.delay

suspend fun createThreadAction(viewModel: ThreadViewModel, isBroadcastThread: Boolean, selectedRecipientsIds:String) {
        // An empty selection still reaches the use case as an empty list.
        val userIds = viewModel.selectedRecipients.value.map { it.userId }
        // The use case gets the upper-case type; the analytics event below gets a lower-case form
        // derived from the same flag.
        val threadType = if (isBroadcastThread) "THREAD_TYPE_BROADCAST" else "THREAD_TYPE_DEFAULT"
        // The use case receives the recipient's id, while the analytics event reads its roomId
        // property instead; with no recipient, both fall back to an empty string.
        val roomId = viewModel.selectedRecipient.value?.id ?: ""

        val result = viewModel.measurement.loadThreadUseCase(
            roomId,
            userIds,
            threadType
        )

        when (result) {
            is DataSuccess -> {
                val threadId = result.data.id
                val roomIdValue = viewModel.selectedRecipient.value?.roomId ?: ""
                val threadTypeValue = if (isBroadcastThread) {
                    "thread_type_broadcast"
                } else {
                    "thread_type_default"
                }
                val roomType = viewModel.roomType
                val thread = viewModel.selectedThread.value
                // The selected thread's participant count plus one, so three participants give 4.
                // With no thread or participant list, this is null and the event records the text
                // "null".
                val participants = thread?.participants?.size?.plus(1)
                val selectedRoom = viewModel.selectedRecipient.value
                val selectedBuildingId = selectedRoom?.buildingId ?: ""

                viewModel.analytics.tracker.track(
                    "message_thread_created",
                    buildMap {
                        put(
                            "room_id",
                            roomIdValue.appendColon()
                        )
                        put(
                            "room_type",
                            roomType
                        )
                        put(
                            "messages_thread_id",
                            threadId.appendColon()
                        )
                        put(
                            "messages_thread_type",
                            threadTypeValue
                        )
                        put(
                            "number_of_participants",
                            participants.toString()
                        )
                        // The key is left out when there is no building id, so the event carries
                        // five or six entries.
                        if (selectedBuildingId.isNotEmpty()) {
                            put(
                                "building_id",
                                selectedBuildingId.appendColon()
                            )
                        }
                    }
                )

                // Sending is reset before the new thread is shown; the failure branch leaves it
                // unchanged.
                viewModel.sending.value = false
                viewModel.onThreadViewed(
                    viewModel.mapper.toThreadUi(result.data)
                )
                // This is a coroutine suspension, not a blocked thread; if the scope is cancelled
                // during the pause, sendNewMessage is never called.
                delay(500)
                viewModel.sendNewMessage(selectedRecipientsIds)
            }

            is FailureCode -> {
                // The failure path skips analytics and does not open a thread.
                viewModel.mutableParticipants.value = NavigationCommand(
                    true, false
                )
            }
        }
    }
