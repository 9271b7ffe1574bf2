/*
 * Wraps the repository's request for one room, by the given id, in a cold flow that emits loading
 * first, then the room or an error with the response's data, message and code.
 */
package app.brivonor.flow

import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessResult
import app.featureflags.SuccessState
import kotlinx.coroutines.flow.flow

/**
 * Emits [LoadingState] first, then [SuccessState] or [ResourceErrorState]
 * depending on the repository response.
 */
suspend operator fun GetClassRoomInfo.invoke(
    brivoNorId: String
) = flow {
    emit(LoadingState(null))

    val response = repository.getRoom(brivoNorId)

    // Any response that is not a SuccessResult is reported as an error, and its data is still
    // passed along.
    if (response is SuccessResult) {
        emit(SuccessState(data = response.data))
    } else {
        emit(
            ResourceErrorState(
                data = response.data,
                message = response.message,
                errorCode = response.errorCode
            )
        )
    }
}
