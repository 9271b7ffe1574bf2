/*
 * Maps auth UiState values to Boolean states for a downstream collector. A success becomes
 * SuccessState(true), an error becomes ResourceErrorState(false) with a non-null message, and
 * other states are dropped.
 */
package app.logout

import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import kotlinx.coroutines.flow.FlowCollector

class UpstreamCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value is SuccessState) {
            // The payload has to be a non-null Boolean
            value.data as Boolean
            upstream.emit(SuccessState(data = true))
        }
        if (value is ResourceErrorState) {
            // This cast throws if the error payload is neither Boolean nor null.
            value.data as Boolean?
            upstream.emit(ResourceErrorState(data = false, message = value.message ?: "", errorCode = value.errorCode))
        }
    }
}
