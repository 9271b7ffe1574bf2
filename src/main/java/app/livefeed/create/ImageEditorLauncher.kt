package app.livefeed.create

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.branelor.imageeditor.ImageEditorActivity
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment

/**
 * What the create screen's image buttons run once the media access notice is confirmed (or at once
 * when it was shown before; StartForResultClickListener): the first run records that the notice was
 * shown, then the image editor opens through the screen's result launcher, with the camera for mode 0
 * and the post's selected images. The same steps as the article form's PickAttachmentsAction
 * (FileExtensions.openFilePicker's intent), through a launcher in place of a request code.
 */
class ImageEditorLauncher(
    private val dialogShown: Boolean,
    private val fragment: LiveFeedCreatePostFragment,
    private val launcher: ActivityResultLauncher<Intent>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        if (!dialogShown) {
            fragment.preferences.markShareImagesDialogShown()
        }
        val intent = Intent(fragment.requireContext(), ImageEditorActivity::class.java)
        intent.putExtra("openCameraOnStart", mode == 0)
        intent.putExtra("images", ArrayList(fragment.viewModel.selectedImages.value ?: emptyList()))
        launcher.launch(intent)
    }
}
