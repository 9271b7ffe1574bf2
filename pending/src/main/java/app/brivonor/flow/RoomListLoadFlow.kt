/*
 * Wraps the repository's room list request in a cold flow that emits loading first, then the rooms
 * or an error carrying the response's data, message and code.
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
suspend operator fun SubmissionStatus.invoke() = flow {
    emit(LoadingState(null))

    // The request runs only when the flow is collected, and again on each new collection.
    val response = repository.getRooms()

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
