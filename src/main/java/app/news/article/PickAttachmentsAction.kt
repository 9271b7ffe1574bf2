/*
 * Opens the file picker for the article-creation fragment as a no-argument callable. When
 * savePreferences is false, it first records that the share-images dialog was shown. Mode 0 sets
 * the picker flag to true.
 */
package app.news.article

import com.branelor.news.create.ui.NewsCreateArticleFragment
import files.FileExtensions

class PickAttachmentsAction(
    private val savePreferences: Boolean,
    private val fragment: NewsCreateArticleFragment,
    private val mode: Int
) :
    () -> Unit {
    private fun launchPicker() {
        if (!savePreferences) {
            fragment.preferences.markShareImagesDialogShown()
        }

        FileExtensions.openFilePicker(
            fragment,
            mode == 0,
            ArrayList(fragment.articleViewModel.selectedFilters.value ?: emptyList()),
            1234
        )
    }

    override fun invoke(): Unit = launchPicker()
}
