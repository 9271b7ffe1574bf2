package app.participants

import app.featureflags.ErrorResult
import app.featureflags.ExceptionResult
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessResult
import app.featureflags.UiState
import app.messages.chat.ChatRepository
import app.messages.chat.FindChatThreadAction
import app.messages.model.ChatThread
import app.messages.model.Participant
import app.network.safeApiCall
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadDTO

/*
 * What findChatThread (FindChatThreadContinuation.kt) names. Its answers are the message list states
 * (MessagesState: SuccessState with the found thread, IdleState, FailureState with the error code); its
 * repository call is the thread lookup of the find endpoint (FindChatThreadAction).
 */

/** What looking up a thread by its participants comes to: SuccessState, IdleState or FailureState. */
typealias FindChatThreadStatus = MessagesState

/** A participant of a message thread, as the lookup names them (their user ids are sent). */
typealias MessageThreadParticipant = Participant

/** The chat thread lookup by participants (findChatThread), over the chat repository. */
class ChatThreadParticipantsUseCase(val repository: ChatRepository)

/** A found thread's state from a lookup's untyped result data (the thread the repository mapped). */
fun SuccessState(data: Any?): SuccessState = SuccessState(data as ChatThread?)

/**
 * Looks up the existing thread of a class with these participants and groups (POST v1/threads/find through
 * FindChatThreadAction: class id, client id, the participants' user ids, the group ids, broadcast or default
 * thread type). The found thread is mapped for the repository's user and not stored (as
 * ChatRepository.fetchThread does); an error answers with its code.
 */
suspend fun ChatRepository.findThread(
    classId: String,
    clientId: String,
    participants: List<MessageThreadParticipant>,
    groupIds: List<String>,
    broadcast: Boolean
): UiState =
    when (val response = safeApiCall {
        FindChatThreadAction(this, classId, clientId, participants.map { it.userId }, groupIds, broadcast)()
    }) {
        is SuccessResult -> app.featureflags.SuccessState(data = mapper.toChatThread(response.data as ChatThreadDTO?, userId))
        is ErrorResult -> ResourceErrorState(errorCode = response.errorCode)
        is ExceptionResult -> ResourceErrorState(errorCode = response.errorCode)
    }
