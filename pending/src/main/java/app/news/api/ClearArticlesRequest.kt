/*
 * Fetches the school's alerts through the repository api and returns the raw Retrofit response
 * untouched.
 */
package app.news.api

import retrofit2.Response

class ClearArticlesRequest(
    private val newsRepository: NewsRepository,
    private val schoolId: Long
) {
    suspend operator fun invoke(): Response<List<AlertsResponse>> {
        return newsRepository.api.getAlerts(schoolId)
    }
}
