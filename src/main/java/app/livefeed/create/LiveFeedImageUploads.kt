package app.livefeed.create

import app.imageeditor.ImageEdit
import app.livefeed.flow.LiveFeedRepository
import app.livefeed.flow.uploadLiveFeedImageContinuation
import app.mappers2.DtoMappers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The create-post image coroutines' repository calls (applyImageEdit, uploadAttachment): the picked image is uploaded
// (LiveFeedApi.uploadLiveFeedImage, with its alt text and Instagram flag) and comes back as the same picked image
// carrying the uploaded image's id, web url, description and thumbnail. A failed upload emits nothing (the picked
// image stays as it was).

/** Uploads the picked image; emits it once, as uploaded. */
fun LiveFeedRepository.postLiveFeedImage(imageEdit: ImageEdit): Flow<ImageEdit> = flow {
    val dto = uploadLiveFeedImageContinuation(this@postLiveFeedImage, imageEdit).body()?.liveFeedImage
    if (dto != null) {
        val uploaded = DtoMappers.toLiveFeedImage(dto)
        emit(
            ImageEdit(
                uploaded.id, imageEdit.uri, uploaded.url, uploaded.altText, imageEdit.selected, imageEdit.position,
                imageEdit.imageFile, uploaded.toInstagram, imageEdit.toTwitter, imageEdit.base64, imageEdit.width,
                imageEdit.height, imageEdit.fromTemplate, imageEdit.isSquare, uploaded.urlSmall
            )
        )
    }
}

/** The refresh pass's name (uploadAttachment) for the same upload: the image goes up with its current caption (alt text). */
fun LiveFeedRepository.foamiumattachmentupdatecaptions(imageEdit: ImageEdit): Flow<ImageEdit> = postLiveFeedImage(imageEdit)
