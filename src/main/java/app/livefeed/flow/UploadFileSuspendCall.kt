package app.livefeed.flow

import app.imageeditor.ImageEdit
import com.branelor.livefeed.provider.repository.models.AssetDTO
import retrofit2.Response

/** The asset upload of one image as a call object, like [UrlFetchFlow]: [uploadFileSuspend]. */
class UploadFileSuspend(
    private val repository: LiveFeedRepository,
    private val imageEdit: ImageEdit
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Response<AssetDTO> =
        uploadFileSuspend(repository, imageEdit) as Response<AssetDTO>
}
