package app.news.article

import app.imageeditor.ImageEdit

/**
 * An article text's image has been uploaded: its address ([description], the upload's result) and
 * its alt text go to the text editor, which observes selectedOrgs and inserts the image.
 */
fun NewsScheduleViewModel.uploadImage(media: ImageEdit, description: String) {
    selectedOrgs.postValue(Pair(description, media.imageDescription ?: ""))
}
