/*
 * Cold flow for submitting a live-feed post. It emits a loading state, then hands every form field
 * unchanged to createLiveFeedContinuation inside safeApiCall, and emits the resulting UI state.
 * Nothing runs until the flow is collected, and each collection sends the request again.
 */
package app.livefeed.flow

import app.common.util.TextBindingAdapters
import app.featureflags.LoadingState
import app.featureflags.UiState
import kotlinx.coroutines.flow.flow

fun postSubmitFlow(
    liveFeedRepository: LiveFeedRepository,
    actionUrl: String,
    authenticationRequired: Boolean,
    includeCta: Boolean,
    isPublic: Boolean,
    isSanctioned: Boolean,
    offlineAccessible: Boolean,
    pinned: Boolean,
    puretxt: Boolean,
    published: Boolean,
    requireAllToReshare: Boolean,
    body: String,
    buttonLabel: String,
    sendTime: String,
    director: ArrayList<String?>,
    cta: Long,
    campusIdentifier: List<Long>,
    audience: List<Long>,
    rolesIdentifier: List<Long>,
    groupsIdentifier: List<Long>,
    expDate: Long?,
    endDate: String?,
    expTime: Long?,
    instruction: String?,
    order: String?,
    pushTime: String?
) = flow<UiState> {
    emit(LoadingState(Any()))
    val uiState = TextBindingAdapters.safeApiCall {
        // Arguments are positional and many share a type (ten Booleans, several Strings and
        // List<Long>). Reordering this call or the callee's parameters would silently swap values
        // rather than fail to compile. Nullable fields such as expDate, endDate and pushTime are
        // forwarded as null, with no defaults applied here.
        createLiveFeedContinuation(
            liveFeedRepository,
            actionUrl,
            authenticationRequired,
            includeCta,
            isPublic,
            isSanctioned,
            offlineAccessible,
            pinned,
            puretxt,
            published,
            requireAllToReshare,
            body,
            buttonLabel,
            sendTime,
            director,
            cta,
            campusIdentifier,
            audience,
            rolesIdentifier,
            groupsIdentifier,
            expDate,
            endDate,
            expTime,
            instruction,
            order,
            pushTime
        )
    }
    // The cast throws ClassCastException if safeApiCall returns anything other than a UiState.
    emit(uiState as UiState)
}
