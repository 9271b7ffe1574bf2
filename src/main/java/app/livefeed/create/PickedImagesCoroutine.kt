/*
 * Reads the images returned by a picker activity and passes them to the view model's upload, along
 * with a flag telling it whether to fetch the current draft.
 */
package app.livefeed.create

import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import app.util.IntentUtils
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment

// Coroutine continuation for handling picked images in LiveFeedCreatePostFragment
suspend fun PickedImagesCoroutine(fragment: LiveFeedCreatePostFragment, result: ActivityResult) {
    val viewModel = fragment.viewModel
    // On API levels above 33 the list comes through IntentUtils, and earlier levels read the
    // images extra. With no result data, images is null.
    val images = if (Build.VERSION.SDK_INT > 33) {
        result.data?.let { intent -> IntentUtils.getParcelableList(intent) }
    } else {
        result.data?.getParcelableArrayListExtra<Parcelable>("images")
    }
    // True only while the drawer state is open or initializing.
    val fetchCurrentDraft = (fragment.viewModel.drawerEvents.state.value is OpenDrawerEvent || fragment.viewModel.drawerEvents.state.value is InitializeDrawerEvent)
    viewModel.uploadAttachments(images, fetchCurrentDraft)
}
