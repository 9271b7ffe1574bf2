package app.chat.thread

import app.featureflags.ErrorResult
import app.featureflags.ExceptionResult
import app.featureflags.SuccessResult
import app.messages.chat.ChatRepository
import app.messages.chat.CreateChatThreadAction
import app.network.safeApiCall
import app.participants.DataSuccess
import app.participants.FailureCode
import app.participants.MessageTodo
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadDTO
import com.google.android.gms.internal.measurement.R1
import util.orZero

/**
 * The thread reader's create use case (SwitchingProvider builds the reader with d = the chat repository, e = a dispatcher
 * provider; CreateThreadAction calls it with the room id, the selected user ids and the thread type): the thread is
 * created through the create endpoint (CreateChatThreadAction: class id, participant ids, thread type), stored like
 * ChatRepository.createThread stores it, and answered as [DataSuccess] with the thread, or [FailureCode] with the
 * error code.
 */
suspend fun R1.loadThreadUseCase(roomId: String, userIds: List<String>, threadType: String): MessageTodo {
    val repository = d as ChatRepository
    return when (val result = safeApiCall { CreateChatThreadAction(repository, roomId, userIds, threadType)() }) {
        is SuccessResult -> {
            val thread = repository.mapper.toChatThread(result.data as ChatThreadDTO?, repository.userId)
            repository.saveChatThread(thread)
            DataSuccess(thread)
        }
        is ErrorResult -> FailureCode(result.errorCode.orZero())
        is ExceptionResult -> FailureCode(result.errorCode.orZero())
    }
}

/**
 * An id as the thread analytics send it: the part after the last colon ("room:42" -> "42"; an id with no colon
 * whole), as ThreadViewModel.selectThread trims the same properties. Inferred from those siblings.
 */
fun String.appendColon(): String = substringAfterLast(":")
