/*
 * Gathers an ImageEdit's alt text, Instagram flag and image file and passes them to the API's
 * uploadAsset. The text values go into a map keyed by form-field names.
 */
package app.livefeed.flow

import androidx.lifecycle.y0_2
import app.imageeditor.ImageEdit

suspend fun uploadFileSuspend(liveFeedRepository: LiveFeedRepository, imageEdit: ImageEdit): Any? {
    val altText = imageEdit.imageDescription
    val toInstagram = imageEdit.toInstagram

    val partMap = hashMapOf(
        "file[alt_text]" to y0_2.U(altText),
        "file[to_instagram]" to if (toInstagram) y0_2.U("1") else y0_2.U("0")
    )

    val file = imageEdit.imageFile
    // Without an image file, filePart is null and uploadAsset receives null for it.
    val filePart = file?.let { y0_2.a0(it, "file") }

    return liveFeedRepository.api.uploadAsset(partMap, filePart)
}
