/*
 * Uploads one picture to a channel by wrapping the encoded image and its caption in a PictureBody.
 */
package app.news.api

import com.branelor.thrillshare.news.provider.repository.models.PictureBody

internal class PictureUploadCoroutine(
    private val repository: NewsRepository,
    private val base64: String?,
    private val name: String,
    private val channelId: Long,
) {
    /**
     * A non-null base64 string gets a PNG data prefix: "abc" becomes "data:image/png;base64,abc".
     * A null string becomes an empty image, and name is sent as the caption.
     */
    suspend operator fun invoke() = repository.api.uploadPicture(
        channelId,

            PictureBody(
                image = base64?.let { "data:image/png;base64,$it" } ?: "",
                caption = name
            )
    )
}
