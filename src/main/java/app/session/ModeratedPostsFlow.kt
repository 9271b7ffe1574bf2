/*
 * Reads one user's moderated-posts preferences by running a ModeratedPostsLoader through
 * awaitResultSafely, then emits that single result to the collector.
 */
package app.session

import app.common.util.TextBindingAdapters.Companion.awaitResultSafely
import kotlinx.coroutines.flow.FlowCollector

class ModeratedPostsFlow(
    val repository: SessionStore,
    val userId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        awaitResultSafely(
            ModeratedPostsLoader(
                repository,
                userId
            )::invoke
        ).let {
            collector.emit(it)
        }
    }
}
