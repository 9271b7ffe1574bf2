/*
 * Loads a chat thread and maps the repository result to a load status, touching the draft only
 * after a thread is found.
 */
package app.participants

import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState as FeatureSuccessState
import app.messages.chat.ChatRepository
import com.google.android.gms.internal.measurement.R1

suspend fun R1.loadThread(until: String, since: List<String>, useCache: String): LoadThreadStatus {
    val result = (d as ChatRepository).getThread(until, since, useCache)
    val thread = if (result is FeatureSuccessState) result.data else null
    if (thread == null) {
        // Only an error state carries its own code; other non-success results report 0.
        return if (result is ResourceErrorState)
            FailureCode(result.errorCode)
        else
            FailureCode(0)
    }
    (d as ChatRepository).updateThreadDraft("", thread.id)
    return DataSuccess(thread)
}
