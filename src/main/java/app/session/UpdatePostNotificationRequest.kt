/*
 * Acts as a suspend block that takes a flow collector, doing for writes what ModeratedPostsFlow
 * does for reads. It runs a ModerationPreferencesUpdater through awaitResultSafely and emits the
 * single result that comes back.
 */
package app.session

import app.common.util.TextBindingAdapters.Companion.awaitResultSafely
import kotlinx.coroutines.flow.FlowCollector

class UpdatePostNotificationRequest(
    val repository: SessionStore,
    val userId: String,
    val shouldAllowFlaggingNotifications: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        awaitResultSafely(
            ModerationPreferencesUpdater(
                repository,
                userId,
                shouldAllowFlaggingNotifications).
            let { updater -> updater::invoke
            }).let { result ->
            collector.emit(result)
        }
    }
}
