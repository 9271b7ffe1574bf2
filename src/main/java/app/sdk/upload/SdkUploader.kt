package app.sdk.upload

import app.sdk.context.SdkContext

/**
 * Sends one batch of events with its metadata and tells how the upload went.
 */
interface SdkUploader {
    fun uploadBatch(context: SdkContext, batch: List<*>, meta: ByteArray?): UploadStatus
}
