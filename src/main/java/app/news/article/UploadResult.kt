package app.news.article

/** The outcome of uploading an article text's image: the uploaded picture's address, or an error. */
sealed class UploadResult {
    data class Success(val data: String) : UploadResult()
    data class Error(val message: String?) : UploadResult()
}
