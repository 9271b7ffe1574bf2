/*
 * Uploads one picture chosen in the image editor. It decodes the stream, passes the bitmap to
 * y0_2.D0 with a name ending in .jpg, and sends the resulting file as Base64 through
 * PictureUploadFlow with the media's description and the school's id. On success, the view model's
 * uploadImage receives the media and the returned data, and errors are ignored. The five-argument
 * constructor and invoke(scope, continuation) let callers launch it as a coroutine body.
 */
package app.news.article

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.y0_2
import app.imageeditor.ImageEdit
import app.news.api.PictureUploadFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class UploadNewsImage(
    private val imagePic: InputStream?,
    private val media: ImageEdit,
    private val cacheDir: String?,
    private val article: NewsScheduleViewModel
) : (Any?, Any?) -> Any? {
    /** The coroutine form that ArticleContentTextImageUpload launches (its continuation is unused). */
    constructor(imagePic: InputStream?, media: ImageEdit, cacheDir: String?, article: NewsScheduleViewModel,
                continuation: Continuation<*>?) : this(imagePic, media, cacheDir, article)

    /** Runs [invoke] as the launched coroutine's body. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend operator fun invoke() {
        // Decode the picture and save it as a jpg file
        val bitmap = BitmapFactory.decodeStream(imagePic)
        // For example, a media uri ending in IMG_1 gives IMG_1.jpg.
        val imageName =
            media.uri.lastPathSegment.toString() + ".jpg"


        // When D0 returns null, no upload is made and invoke simply ends.
        val myFile: File? = y0_2.D0(bitmap, imageName, cacheDir ?: "")


        // Image Upload them
        myFile?.let { myFileLet ->
            PictureUploadFlow(
                repository = article.repository,
                pictureBase64 = Base64.encodeToString(myFileLet.readBytes(), Base64.NO_WRAP),
                imageAltText = media.imageDescription,
                orgId = article.organizationsRepository.school.value.id,
            ).asFlow().flowOn(Dispatchers.IO).collect {
                // Error and null results are dropped; only success calls uploadImage, passing the
                // upload's data as the description.
                when (it) {
                    is UploadResult.Error -> {}
                    is UploadResult.Success -> {
                        article.uploadImage(media = media, description = it.data)
                    }
                    null -> {}
                }
            }
        }
    }
}
