package app.ui.clicks

import app.databinding6.DocumentRowBinding
import app.approval.LiveFeedCollector2
import app.approval.LiveFeedViewModel
import app.imageeditor.ImageEdit
import app.livefeed.LiveFeedUI
import app.livefeed.flow.loadByIdFlow
import app.livefeed.create.CreatePostViewModel
import placemodels.ChatItemModel
import ui.databinding.SwipeCardBindingImpl

/*
 * The bound values the merged click listener (DispatchingClickListener) reads from its targets,
 * under the names it reads them by; each is the target's own field of that role.
 */

/** Kind 2: the suggestion bound to the place row. */
val bindings.AutocompleteListItemBinding.selectedItem: ChatItemModel?
    get() = mItem

/** Kind 2: the Places id of a suggestion. */
val ChatItemModel.placeId: String
    get() = id

/** Kind 6: the folder bound to a documents folder row. */
val DocumentRowBinding.folder
    get() = item

/** Kind 9: the image-edit state bound to an image row. */
val bindings.ImageButtonsBindingImpl.state: ImageEdit?
    get() = binding

/** Kind 10: the same image entry with only its selection changed. */
fun ImageEdit.copy(isSelected: Boolean): ImageEdit = ImageEdit(
    id, uri, imageWebUrl, imageDescription, isSelected, position, imageFile, toInstagram, toTwitter, base64,
    width, height, fromTemplate, isSquare, thumbnail
)

/** Kind 10: the post's picked images, which the picker's selection rewrites. */
val CreatePostViewModel.navigationEvents
    get() = selectedImages

/** Kind 15: the event bound to an events card. */
val SwipeCardBindingImpl.itemUi
    get() = item

/** Kind 15: the event's filter names, passed on as the edited event's tags. */
val cards.CardItemUi.tags: List<String>
    get() = filterNames.orEmpty()

/**
 * Kind 11, selector 1 (a pending post's approve button): approves the post on the server and
 * reports the outcome as a one-shot command carrying the post's row, which the list reads back.
 */
suspend fun LiveFeedViewModel.observePostAction(item: LiveFeedUI, index: Int) {
    loadByIdFlow(liveFeedSource, item.id).collect(LiveFeedCollector2(this, index, 1))
}
