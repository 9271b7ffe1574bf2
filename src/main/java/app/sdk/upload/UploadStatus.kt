package app.sdk.upload

/**
 * Outcome of a batch upload. The app's uploader never sends anything and always reports SUCCESS.
 */
enum class UploadStatus {
    SUCCESS
}
