/*
 * Looks up a chat thread for an organization, user and participant set and converts the repository
 * result into the screen's find status.
 */
package app.participants

import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState as FeatureSuccessState

suspend fun ChatThreadParticipantsUseCase.findChatThread(
    organizationId: String,
    userId: String,
    participants: List<MessageThreadParticipant>,
    ids: List<String>,
    existingGuests: Boolean
): FindChatThreadStatus =
    when (val thread = repository.findThread(organizationId, userId, participants, ids, existingGuests)) {
        is FeatureSuccessState -> SuccessState(thread.data)
        is ResourceErrorState ->
            if (thread.errorCode == 5)
                // Error code 5 yields idle, not failure; any result that is neither success nor
                // error throws.
                IdleState.instance
            else
                FailureState(thread.errorCode)
        else -> throw IllegalStateException("Illegal state for FindChatThreadUseCase")
    }
