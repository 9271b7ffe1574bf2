package app.announcements.ui

import androidx.lifecycle.LiveData
import app.classroom.stream.StreamItemType
import app.classroom.stream.StreamItemUi
import app.submissions.PostMapper
import com.branelor.thrillshare.stream.StreamFragment
import kotlinx.coroutines.flow.SharedFlow

// The post options of the stream (EventDialogHandler, shown from a post's options button) under the
// names the handler reads, and the two callbacks its R8-merged lambdas held.

/** The post actions the stream emits for the screen (a post's options request, a delete request). */
@Suppress("UNCHECKED_CAST")
val StreamViewModel.bannerFlow: SharedFlow<PostAction>
    get() = actionEvents as SharedFlow<PostAction>

/** Who may add to the stream (the add button's state): staff. */
val StreamViewModel.visibilityState: StreamPermissions
    get() = permissions

val StreamPermissions.isVisible: Boolean
    get() = canCreate

/** The user's staff room access. */
val StreamViewModel.brivoNorState: LiveData<Boolean>
    get() = brivoNorAccess

/** The options sheet's switches under the handler's names: the translation shown (the toggle's text), delete, edit. */
var PostOptionsDialog.isOwner: Boolean
    get() = isOwnPost
    set(value) { isOwnPost = value }

var PostOptionsDialog.showAdminOptions: Boolean
    get() = canDelete
    set(value) { canDelete = value }

var PostOptionsDialog.isFromStream: Boolean
    get() = canEdit
    set(value) { canEdit = value }

/**
 * The option picked on a post's options sheet (the merged E0_2's kind 23): edit opens an announcement
 * in the editor (its save result then shows on the stream), delete is asked to be confirmed first
 * (the delete request goes out on the post actions as PostEditAction). The toggle the tree names
 * Pin / Unpin is the post's translation (its labels are the chat's translate button's): it opens the
 * post as PostOpenedEvent, whose viewPost fetches the translation or switches back to the original.
 */
class StreamPostOptionAction(private val fragment: StreamFragment, private val post: StreamItemUi) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        val viewModel = fragment.streamViewModel
        when (option) {
            PostOption.Edit -> if (post.type == StreamItemType.Announcement) {
                viewModel.navigate(ToEditAnnouncementAction(PostMapper.toAnnouncementUI(post)))
                viewModel.handleEvent(PostEditEvent(post))
            }
            PostOption.Delete -> viewModel.handleEvent(PostHolder(post))
            PostOption.Pin, PostOption.Unpin -> viewModel.handleEvent(PostOpenedEvent(post))
        }
    }
}

/** The confirmed delete of a post (the merged ActionDispatcher's kind 13 for the stream). */
class StreamPostDeleteAction(private val fragment: StreamFragment, private val request: PostEditAction) : () -> Unit {
    override fun invoke() {
        fragment.streamViewModel.handleEvent(PostDeleteEvent(request.post))
    }
}
