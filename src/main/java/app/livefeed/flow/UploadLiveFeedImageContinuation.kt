/*
 * Sends an image upload built from an ImageEdit. Alt text and an Instagram flag go in a map keyed
 * by form field names, and the file, when present, goes as a separate part.
 */
package app.livefeed.flow

import retrofit2.Response
import androidx.lifecycle.y0_2
import com.branelor.livefeed.provider.repository.models.PostLiveFeedImageDTO
import app.imageeditor.ImageEdit

suspend fun uploadLiveFeedImageContinuation(
    api: LiveFeedRepository,
    imageEdit: ImageEdit
): Response<PostLiveFeedImageDTO> {
    val altText = imageEdit.altText
    val toInstagram = imageEdit.toInstagram
    // A null toInstagram sends "0", the same as false.
    val map = hashMapOf(
        Pair(
            "live_feed_image[alt_text]",
            y0_2.U(altText)
        ),
        Pair(
            "live_feed_image[to_instagram]",
            if (toInstagram == true) y0_2.U("1") else y0_2.U("0")
        )
    )
    val file = imageEdit.file
    val imagePart = if (file != null) y0_2.a0(file, "live_feed_image[image]") else null
    return api.api.uploadLiveFeedImage(map, imagePart)
}
