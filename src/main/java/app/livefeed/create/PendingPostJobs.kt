package app.livefeed.create

import app.imageeditor.ImageEdit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The per-image jobs that the pending-post launchers start for each image not uploaded yet (no web URL):
// each uploads its image and puts the uploaded copy in its place in the post's list ([uploadAttachment]).
// The continuation argument the launchers pass (null) is not used.

/** PendingPostSubmitter's job. */
class TimezoneArgs(
    private val viewModel: CreatePostViewModel,
    private val image: ImageEdit,
    private val images: ArrayList<ImageEdit>,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploadAttachment(viewModel, image, images)
}

/** PendingPostUploader's job. */
class ThreadUpdateEvent(
    private val viewModel: CreatePostViewModel,
    private val image: ImageEdit,
    private val images: ArrayList<ImageEdit>,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploadAttachment(viewModel, image, images)
}
