/*
 * Turns each value collected from a page fetch into a LoadResult.Page and forwards it downstream.
 * kind selects the payload: 0 reads the UiState data as a NewsPage and reuses the news source's
 * article mapping and total count, while any other kind reads it as a ScoresList and builds score
 * UI models. Both branches derive keys the same way from the fixed page and config.loadSize, so
 * every emission from one instance is keyed to the same page.
 */
package app.feedback.flow

import androidx.lifecycle.CommonUtils
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.featureflags.UiState
import newsmodels.NewsPage
import app.scores2.CompetitionUI
import app.scores2.MatchResultUI
import app.scores2.MatchScoreUI
import kotlinx.coroutines.flow.FlowCollector
import score.request.ScoresList
import scoring.toScoreLines
import java.util.Locale

class PagedFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val pagingSource: PagingSource<Int, Any>,
    private val page: Int,
    private val config: LoadParams<Int>,
    private val kind: Int
) : FlowCollector<Any?> {

    /** The news page mapper (kind 0): the news source is keyed by untyped page numbers. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        downstream: FlowCollector<Any?>,
        pagingSource: NewsPagingSource,
        page: Int,
        config: LoadParams<Int>,
        kind: Int
    ) : this(downstream, pagingSource as PagingSource<Int, Any>, page, config, kind)

    /**
     * Each collected value produces exactly one LoadResult.Page downstream.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // These casts assume kind 0 comes with a NewsPagingSource and a UiState holding a
                // NewsPage; anything else throws ClassCastException.
                val newsData = (value as UiState).data as NewsPage
                val src = pagingSource as NewsPagingSource
                val items = src.toArticles(newsData)
                // As a side effect, stores the page number reported by the response on the
                // repository before the page is emitted.
                src.repository.retryCount = newsData.currentPage

                // Page 1 or lower has no previous page; page 4 gets prevKey 3.
                val prevKey = if (page <= 1) null else page - 1.toInt()
                // countItems returns the response's total count, which is compared directly with
                // the page number: page 5 with a total of 5 gives a null nextKey, and page 2 gets
                // 3.
                val nextKey = if (page >= src.countItems(newsData)) null else page + 1.toInt()
                // itemsBefore is prevKey times loadSize: page 3 with loadSize 20 gives 2 × 20 =
                // 40, and page 1 gives 0.
                downstream.emit(
                    LoadResult.Page(
                        items,
                        prevKey,
                        nextKey,
                        itemsBefore = (prevKey ?: 0) * config.loadSize
                    )
                )
            }
            else -> {
                // The data may be null here; a null payload or a null scoresList leaves the item
                // list empty.
                val scoresData = (value as UiState).data as ScoresList?
                val items = ArrayList<Any>().apply {
                    // Every item has its date passed through formatDateTimeUtc and its time
                    // formatted with the 12-hour pattern hh:mm aaa in the default locale.
                    scoresData?.scoresList?.forEach { score ->
                        val item: Any = when {
                            // Single-line versus entries become MatchScoreUI with home and away
                            // scores. Multi-line entries carry score lines instead, as
                            // MatchResultUI with teams or CompetitionUI with a title. Non-versus
                            // single-line entries fall back to MatchScoreUI.
                            score.isVersus && !score.multiLine -> MatchScoreUI(
                                id = score.id,
                                homeTeam = score.homeTeam,
                                awayTeam = score.awayTeam,
                                homeScore = score.homeScore,
                                awayScore = score.awayScore,
                                formattedDate = score.formattedDate,
                                formattedDateTime = CommonUtils.formatDateTimeUtc(score.formattedDate),
                                formattedTime = CommonUtils.formatTimeOrFallback(score.time, "hh:mm aaa", Locale.getDefault()),
                                address = score.address,
                                latitude = score.latitude,
                                longitude = score.longitude
                            )
                            score.isVersus && score.multiLine -> MatchResultUI(
                                id = score.id,
                                homeTeam = score.homeTeam,
                                awayTeam = score.awayTeam,
                                scores = toScoreLines(score.scoreLines),
                                formattedDate = score.formattedDate,
                                formattedDateTime = CommonUtils.formatDateTimeUtc(score.formattedDate),
                                formattedTime = CommonUtils.formatTimeOrFallback(score.time, "hh:mm aaa", Locale.getDefault()),
                                address = score.address,
                                latitude = score.latitude,
                                longitude = score.longitude
                            )
                            !score.isVersus && score.multiLine -> CompetitionUI(
                                id = score.id,
                                title = score.title,
                                scores = toScoreLines(score.scoreLines),
                                formattedDate = score.formattedDate,
                                formattedDateTime = CommonUtils.formatDateTimeUtc(score.formattedDate),
                                formattedTime = CommonUtils.formatTimeOrFallback(score.time, "hh:mm aaa", Locale.getDefault()),
                                address = score.address,
                                latitude = score.latitude,
                                longitude = score.longitude
                            )
                            else -> MatchScoreUI(
                                id = score.id,
                                homeTeam = score.homeTeam,
                                awayTeam = score.awayTeam,
                                homeScore = score.homeScore,
                                awayScore = score.awayScore,
                                formattedDate = score.formattedDate,
                                formattedDateTime = CommonUtils.formatDateTimeUtc(score.formattedDate),
                                formattedTime = CommonUtils.formatTimeOrFallback(score.time, "hh:mm aaa", Locale.getDefault()),
                                address = score.address,
                                latitude = score.latitude,
                                longitude = score.longitude
                            )
                        }
                        add(item)
                    }
                }

                val prevKey = if (page <= 1) null else page - 1.toInt()
                // Here the bound is the list's totalPages; scoresData must be non-null, because !!
                // throws NullPointerException otherwise.
                val nextKey = if (page >= scoresData!!.totalPages) null else page + 1.toInt()
                downstream.emit(
                    LoadResult.Page(
                        items,
                        prevKey,
                        nextKey,
                        itemsBefore = (prevKey ?: 0) * config.loadSize
                    )
                )
            }
        }
    }
}
