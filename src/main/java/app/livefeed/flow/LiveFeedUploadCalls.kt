package app.livefeed.flow

import com.branelor.livefeed.provider.repository.models.CreatePostDTO
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * The audio upload under the names the template flow gives its parts: the form fields (commonParts)
 * and the audio file part.
 */
suspend fun LiveFeedApi.uploadAudio(commonParts: HashMap<String, RequestBody>, audio: MultipartBody.Part): Response<CreatePostDTO> =
    uploadAudio(commonParts, audio)
