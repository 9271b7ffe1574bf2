package app.livefeed.create

import app.imageeditor.ImageEdit
import app.model2.LiveFeedImage

/**
 * What AttachmentCollector calls through the view model (CreatePostViewModel.userSession) to turn an
 * uploaded image into one of the post's images: the uploaded image's id, web url, description,
 * Instagram flag and thumbnail, at the place and size of the picked image it came from (the same
 * fields the upload keeps, LiveFeedRepository.postLiveFeedImage). Guessed: the collector's own
 * caller is not in this build, so not selected, not from a template and not square.
 */
object PostAttachments {
    @JvmStatic
    fun createAttachment(image: LiveFeedImage, position: Int, width: Int, height: Int): ImageEdit =
        ImageEdit(
            image.id, null, image.url, image.altText, false, position, null, image.toInstagram, false, null,
            width, height, false, false, image.urlSmall
        )
}
