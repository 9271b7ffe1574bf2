/*
 * Sends an update for a live feed post, passing scrollWidth as the first argument of
 * updateLiveFeed. On both paths the request body is built through the repository mapper from the
 * same long parameter list. The two paths differ only in the uploaded-audio slot of
 * toLiveFeedSingleDTO: it holds the new audio's id after a successful upload and null when there
 * is no file.
 */
package app.livefeed.flow

import retrofit2.Response
import androidx.lifecycle.y0_2
import util.orZero
import java.io.File

// With an audio file the audio is uploaded first and, on success, the post is updated with the new audio id;
// the upload response is returned. Without a file the post is updated directly.
suspend fun createLiveFeedPostContinuation(
    file: File?,
    api: LiveFeedRepository,
    fileSize: Long,
    stepWidth: Long,
    scrollWidth: Long,
    isCropping: Boolean,
    caption: String?,
    duration: Long,
    isInstagram: Boolean,
    isUrgent: Boolean,
    isSilent: Boolean,
    isPublic: Boolean,
    recipients: List<*>,
    email: String?,
    isReplyAllowed: Boolean,
    filters: List<*>,
    isArchived: Boolean,
    notes: List<*>,
    isEmailSent: Boolean,
    isSmsSent: Boolean,
    images: ArrayList<*>,
    phone: String?,
    preferences: List<*>,
    isPushSent: Boolean,
    content: String?,
    upload: String?,
    text: String?,
    audioId: Long?,
    note: String?,
): Response<*> {
    if (file != null) {
        // fileSize and stepWidth feed both the upload parameters and, later, the update body.
        val params = api.mapper.audioUploadParams(fileSize, stepWidth)
        val requestFile = y0_2.c(file)
        val response = api.api.uploadAudio(params, requestFile)
        // On a failed upload no update is sent, and the failed response is returned to the caller.
        if (response.isSuccessful) {
            // A missing body or data reaches orZero below, so the update is still sent with that
            // fallback id.
            val audioResponseNew = response.body()?.data
            val data1 = api.mapper.toLiveFeedSingleDTO(
                scrollWidth,
                isCropping,
                caption,
                duration,
                stepWidth,
                fileSize,
                isInstagram,
                isUrgent,
                isSilent,
                isPublic,
                recipients,
                email,
                isReplyAllowed,
                filters,
                isArchived,
                notes,
                isEmailSent,
                isSmsSent,
                images,
                phone,
                audioResponseNew?.id.orZero(),
                preferences,
                isPushSent,
                content,
                upload,
                text,
                audioId,
                note,
            )
            // The update's response is discarded, so the caller gets the upload response even if
            // this call fails.
            api.api.updateLiveFeed(scrollWidth, data1)
        }
        return response
    } else {
        val data = api.mapper.toLiveFeedSingleDTO(
            scrollWidth,
            isCropping,
            caption,
            duration,
            stepWidth,
            fileSize,
            isInstagram,
            isUrgent,
            isSilent,
            isPublic,
            recipients,
            email,
            isReplyAllowed,
            filters,
            isArchived,
            notes,
            isEmailSent,
            isSmsSent,
            images,
            phone,
            null,
            preferences,
            isPushSent,
            content,
            upload,
            text,
            audioId,
            note,
        )
        // Only on this path is the update's own response returned.
        return api.api.updateLiveFeed(scrollWidth, data)
    }
}
