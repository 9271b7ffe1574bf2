/*
 * Loads numbered pages of events from EventsRepository for Paging and turns each event into a
 * CardItemUi with a combined start-end text. Pages are 1-based. load maps a Success into a Page
 * with neighbouring keys and any other result into an Error. getRefreshKey picks the page nearest
 * the anchor, so a refresh resumes near where the user was.
 */
package app.events.paging

import androidx.lifecycle.y0_2
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cards.CardItemUi
import app.mapper.EventMapper
import app.repository.EventsRepository
import app.result3.Success
import events.EventsList
import java.util.Locale

class EventPagingSource(
    private val getEventsUseCase: EventsRepository,
    private val mapper: EventMapper,
    private val query: String,
    private val sortOrder: String
) : PagingSource<Int, CardItemUi>() {

    /**
     * Derives the key of the page holding the anchor: a closest page with prevKey 2 gives 3, and a
     * first page (prevKey null) with nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CardItemUi>): Int? =
        state.anchorPosition?.let {
            state.closestPageToPosition(it)?.let { closestPage ->
                closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
            }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CardItemUi> {
        // A null key marks the first load, so paging starts at page 1.
        val index = params.key ?: 1
        return when (val result = getEventsUseCase.getEvents(query, index, params.loadSize, sortOrder)) {
            is Success -> {
                val eventsList = result.result as EventsList
                val data = ArrayList<CardItemUi>()
                // A null events list yields an empty page rather than an error.
                eventsList.events?.forEach { event ->
                    val startLocale = Locale.getDefault()
                    val start = y0_2.G(event.formattedStart, y0_2.c0(startLocale.country).g(), false, startLocale)
                    val endLocale = Locale.getDefault()
                    val end = y0_2.G(event.formattedEnd, y0_2.c0(endLocale.country).g(), false, endLocale)
                    data.add(
                        CardItemUi(
                            event.id,
                            event.title,
                            event.venue,
                            event.address,
                            event.cityState,
                            event.state,
                            event.zip,
                            event.description,
                            event.allDay,
                            event.day,
                            event.month,
                            event.year,
                            event.time,
                            event.formattedDate,
                            event.startAt,
                            event.endAt,
                            event.latitude,
                            event.longitude,
                            "$start - $end",
                            y0_2.A(event.formattedStart),
                            y0_2.A(event.formattedEnd),
                            event.filterNames.map { it }
                        )
                    )
                }
                // With loadSize 20 at index 3, prevKey is 2 and nextKey is 4 if totalPages exceeds
                // 3. itemsBefore is 40, which counts the two earlier pages as placeholders.
                LoadResult.Page(
                    data = data,
                    prevKey = if (index > 1) index - 1 else null,
                    nextKey = if (index < eventsList.totalPages) index + 1 else null,
                    itemsBefore = if (index > 1) params.loadSize * (index - 1) else 0
                )
            }
            else -> LoadResult.Error(Exception())
        }
    }
}
