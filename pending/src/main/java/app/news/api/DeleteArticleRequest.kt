package app.news.api

/**
 * Deletes the article identified by schoolId and blockId.
 */
class DeleteArticleRequest(
    private val newsRepository: NewsRepository,
    private val schoolId: Long,
    private val blockId: Long
) {
    suspend operator fun invoke(): Response<Unit> {
        return newsRepository.api.deleteArticle(schoolId, blockId)
    }
}
