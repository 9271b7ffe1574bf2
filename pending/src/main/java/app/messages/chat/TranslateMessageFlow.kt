package app.messages.chat

import app.binding.call
import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.messages.model.TranslatedMessage
import util.orZero
import com.branelor.thrillshare.messages.provider.repository.remote.models.TranslateMessageResponseDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ChatRepository.translateMessageFlow(messageId: String, language: String): Flow<UiState> =
    flow {
        // Collectors see a loading state before the network call starts.
        emit(LoadingState(null))
        val result = call { translateMessageFunction(messageId, language) }
        if (result is SuccessState) {
            // A successful call may still carry no body, so the response is read as nullable.
            val response = result.data as TranslateMessageResponseDTO?
            // Missing fields of the response become empty strings
            emit(
                SuccessState(
                    TranslatedMessage(
                        response?.messageId ?: "",
                        response?.content ?: ""
                    )
                )
            )
        }
        // Any state from the call that is neither success nor resource error emits nothing after
        // loading.
        if (result is ResourceErrorState) {
            // A missing error code becomes zero via orZero.
            emit(
                ResourceErrorState(
                    null,
                    message = result.message,
                    errorCode = result.errorCode.orZero()
                )
            )
        }
    }
