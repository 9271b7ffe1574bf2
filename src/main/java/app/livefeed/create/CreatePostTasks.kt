package app.livefeed.create

import app.featureflags.ResourceErrorState
import app.featureflags.UiState
import app.imageeditor.ImageEdit
import app.models.School
import app.models.feed.UserFeatures
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// The create-post view model's coroutine blocks, flow blocks and collectors (held: they compile with the pending view
// model). Each hands on to the coroutine of this package that does the work; the continuation argument the view
// model passes (null) is not used.

/** statusLive's flow: the user's features for the current school ([CollectSettingsCoroutine]). */
class StatusFlowBlock(
    private val viewModel: CreatePostViewModel,
    private val continuation: Continuation<*>?
) : suspend (FlowCollector<UserFeatures>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserFeatures>) = CollectSettingsCoroutine(collector, viewModel)
}

/** setImages on the caller's dispatcher: the images' edits are applied, then the list is sorted and posted ([filterAttachments]). */
class ProcessImagesTask(
    private val viewModel: CreatePostViewModel,
    private val images: ArrayList<ImageEdit>?,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = filterAttachments(viewModel, images)
}

/** setImages on the IO dispatcher: the images are uploaded, then deduplicated, sorted and posted ([filterDuplicateAttachments]). */
class ProcessImagesIoTask(
    private val viewModel: CreatePostViewModel,
    private val images: ArrayList<ImageEdit>?,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = filterDuplicateAttachments(viewModel, images)
}

/**
 * A publish starts (kind 0 create, 1 edit): the send button is disabled until the request ends, so the post is not
 * sent twice (CreateResultHandler / EditResultHandler enable it again after an error).
 */
class PublishStartHandler(
    private val viewModel: CreatePostViewModel,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : suspend (FlowCollector<UiState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UiState>) {
        viewModel.isSubmitEnabled.value = false
    }
}

/** Each state of a created post: [FeedStateCollector] (analytics, the done dialog, the error or the progress snackbar). */
class CreateResultHandler(
    private val viewModel: CreatePostViewModel,
    private val continuation: Continuation<*>?
) : suspend (UiState) -> Unit {
    override suspend fun invoke(state: UiState) {
        FeedStateCollector(viewModel, null).invoke(state, null)
        if (state is ResourceErrorState) viewModel.isSubmitEnabled.value = true
    }
}

/** Each state of an edited post: [EditTemplateStateHandler] (analytics, the refresh dialog, the error or the progress snackbar). */
class EditResultHandler(
    private val viewModel: CreatePostViewModel,
    private val continuation: Continuation<*>?
) : suspend (UiState) -> Unit {
    override suspend fun invoke(state: UiState) {
        EditTemplateStateHandler(viewModel, null).invoke(state, null)
        if (state is ResourceErrorState) viewModel.isSubmitEnabled.value = true
    }
}

/**
 * checkOrganizations' collector: the user's schools are loaded once; the result tells whether there are any (validate
 * then asks before an immediate send, code 909).
 */
class OrganizationsCollector(
    private val viewModel: CreatePostViewModel,
    private val result: Ref.BooleanRef
) : FlowCollector<List<School>> {
    override suspend fun emit(value: List<School>) {
        viewModel.organizationsLoaded = true
        result.element = value.isNotEmpty()
    }
}

// ---- onEvent: the create screen's events and the coroutine each one runs (nothing in the tree sends them; each
// event is paired with the coroutine of this package whose argument it carries) ----

sealed interface CreateFeedEvent

enum class SimpleEvent : CreateFeedEvent { Load, Reload }

/** A template screen event to pass on as a preview action ([EmitWrappedCoroutine]). */
class PayloadEvent(@JvmField val event: CreatePostEvent) : CreateFeedEvent

/** A template opened for editing ([FeedSettingsSyncCoroutine]). */
class ItemEvent(@JvmField val event: TemplateEvent) : CreateFeedEvent

object ReloadEvent : CreateFeedEvent

/** A post to load by id, on the IO dispatcher ([collectPost]). */
class IoPayloadEvent(@JvmField val id: String) : CreateFeedEvent

object IoEvent : CreateFeedEvent

/** Load: the edit-template state ([EmitDefaultCoroutine]). */
class LoadTask(private val viewModel: CreatePostViewModel, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EmitDefaultCoroutine(viewModel).emitShowEditTemplate()
}

/** Reload: back to the live feed section ([EmitEmptyCoroutine]). */
class ReloadTask(private val viewModel: CreatePostViewModel, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EmitEmptyCoroutine(viewModel).emitLiveFeedSectionAction()
}

class PayloadEventTask(
    private val viewModel: CreatePostViewModel,
    private val event: CreateFeedEvent,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        EmitWrappedCoroutine(viewModel, (event as PayloadEvent).event).emitPreviewTemplateAction()
}

class ItemEventTask(
    private val viewModel: CreatePostViewModel,
    private val event: CreateFeedEvent,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FeedSettingsSyncCoroutine(viewModel, (event as ItemEvent).event)
}

/** ReloadEvent: the refresh side effect ([EmitRefreshCoroutine]). */
class ReloadEventTask(private val viewModel: CreatePostViewModel, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EmitRefreshCoroutine(viewModel)
}

class IoPayloadEventTask(
    private val viewModel: CreatePostViewModel,
    private val event: CreateFeedEvent,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectPost(viewModel, (event as IoPayloadEvent).id)
}

/** IoEvent: the organizations are loaded again ([ResumeCoroutine]). */
class IoEventTask(private val viewModel: CreatePostViewModel, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResumeCoroutine(viewModel)
}
