package app.ui.clicks

import android.view.View
import app.databinding3.ImageButtonsBindingImpl
import app.imageeditor.ImageEdit

/**
 * Click on an image of the create-post image list (DispatchingClickListener kind 10, detached):
 * the post's picked images are emitted again with only the clicked one (matched by its path)
 * selected; with no list yet an empty one is emitted. Nothing happens while no feed view model is
 * bound.
 */
class FeedImageClickRelay(
    val binding: ImageButtonsBindingImpl
) : View.OnClickListener {

    override fun onClick(view: View) {
        val image = binding.viewModel
        val feedViewModel = binding.feedViewModel
        if (feedViewModel != null) {
            val updated = feedViewModel.selectedImagesLive.value?.map { original: ImageEdit ->
                original.copy(isSelected = image.imagePath == original.imagePath)
            }
            feedViewModel.navigationEvents.value = updated ?: emptyList()
        }
    }
}
