package app.announcements.ui

import app.classroom.stream.StreamItemUi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutines StreamViewModel launches (its constructor and handleEvent), each handing on to the
// view model's suspend extension of the same role. The continuation argument is the launch
// convention of the Java caller and is not used (as FormResponsesComponent).

/** Started with the view model: keeps the stream in step with the rooms and the current staff room (feedCollector). */
class NewsLifecycleBlock(
    private val viewModel: StreamViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.feedCollector()
    }
}

/** A StreamRefreshEvent: the delete action for its post goes out on the action events (emitState). */
class FormsUiCollectorLambda(
    private val viewModel: StreamViewModel,
    private val action: Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitState(action)
    }
}

/** A PostHolder event: the edit action for its post goes out on the action events (emitFlag). */
class NewsArticleViewModel(
    private val viewModel: StreamViewModel,
    private val action: Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitFlag(action)
    }
}

/** An edit or delete of a post: runs the post's announcement action and shows its result (announcementAction). */
class ShowHistoryEvent(
    private val viewModel: StreamViewModel,
    private val post: StreamItemUi,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.announcementAction(post)
    }
}

/** A post opened by the user: its translation is shown or toggled (viewPost). */
class PostOpenedContinuation(
    private val viewModel: StreamViewModel,
    private val post: StreamItemUi,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewPost(post)
    }
}

/** A confirmed delete of a post (PostDeleteEvent): the post is deleted on the server and the result shown (deletePost). */
class PostDeleteJob(
    private val viewModel: StreamViewModel,
    private val post: StreamItemUi,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deletePost(post)
    }
}
