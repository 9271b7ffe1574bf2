package app.repository

import android.net.Uri
import app.continuation.PageLoader
import app.core.SuspendFunction
import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import app.result3.BaseResult
import app.result3.Failure
import app.result3.Success
import com.branelor.api.models.MetaResponse
import com.branelor.thrillshare.events.provider.domain.models.Event
import com.branelor.thrillshare.events.provider.repository.remote.api.models.CreateEventDTO
import com.branelor.thrillshare.events.provider.repository.remote.api.models.CreateEventRequestBodyDTO
import com.branelor.thrillshare.events.provider.repository.remote.api.models.EventDTO
import events.CreateEventRequestBody
import events.EventsList
import java.io.IOException

/**
 * The events use cases over the events remote source (a PageLoader, wrapped by the singleton
 * component). R8 merged them into this one class; kind tells which one an instance serves
 * (0: EventsViewModel's delete, 1: the events paging source's page loads, 2: CreateEventViewModel's
 * save). Each call returns Success with the result, or Failure when the request fails or the
 * server refuses it.
 *
 * The Kotlin callers name the use cases getEvents (EventPagingSource) and deleteEvent
 * (EventDeleteHandler); the continuations of this package (LoadEventsContinuation,
 * LoadEventsPageContinuation, SaveEventsContinuation) re-enter the same calls under the names
 * R8 left, loadEvents (save), loadEventsPage (delete) and saveEvents (list).
 */
class EventsRepository(@JvmField val remote: SuspendFunction, @JvmField val kind: Int) {

    private val pageLoader: PageLoader
        get() = remote.repository as PageLoader

    /** Saves an event: an event id of 0 creates it, any other id updates that event. */
    suspend fun loadEvents(schoolId: Long, sectionId: Long, eventId: Long, body: CreateEventRequestBody): BaseResult =
        try {
            val response = pageLoader.countPages(schoolId, sectionId, eventId, CreateEventRequestBodyDTO(body.toDto()))
            if (response.isSuccessful) Success(response.body()) else Failure(response)
        } catch (e: IOException) {
            Failure(e)
        }

    /** Deletes an event of the school. */
    suspend fun deleteEvent(schoolId: Long, eventId: Long): BaseResult =
        try {
            val response = pageLoader.loadPage(schoolId, eventId)
            if (response.isSuccessful) Success(response.body()) else Failure(response)
        } catch (e: IOException) {
            Failure(e)
        }

    /** The delete under the name its continuation re-enters. */
    suspend fun loadEventsPage(schoolId: Long, eventId: Long): BaseResult = deleteEvent(schoolId, eventId)

    /**
     * Loads one page of events, of the day [query] (yyyy-MM-dd, the calendar's picked day; empty for
     * none) as the request's date, [sortOrder] (empty from the list) as its filter id; Success holds an
     * EventsList of the page's events (a field the server leaves out is empty) with the page count.
     */
    suspend fun getEvents(query: String?, page: Int, loadSize: Int, sortOrder: String?): BaseResult =
        try {
            val response = pageLoader.savePage(sortOrder?.ifEmpty { null }, page, loadSize, query?.ifEmpty { null })
            if (response.isSuccessful) {
                val dto = response.body()
                Success(EventsList(dto?.events?.map { it.toEvent() } ?: ArrayList<Event>(), lastPage(dto?.meta)))
            } else {
                Failure(response)
            }
        } catch (e: IOException) {
            Failure(e)
        }

    /** The page load under the name its continuation re-enters. */
    suspend fun saveEvents(filterId: String?, pageNo: Int, pageSize: Int, date: String?): BaseResult =
        getEvents(filterId, pageNo, pageSize, date)

    /**
     * The ids of the selected filters, as the save request sends them (SaveEventCoroutine): a
     * filter without an id counts as -1.
     */
    fun mapFilters(selectedFilters: List<SelectionElement>): List<Long> =
        selectedFilters.map { filter -> if (filter is SelectionElementWithLong) filter.id else -1L }

    // The list's last-page link carries the page count in its page_no query parameter (as the
    // scores and news lists read it); a missing link or parameter counts as one page.
    private fun lastPage(meta: MetaResponse?): Int {
        val last = meta?.links?.last ?: return 1
        return Uri.parse(last).getQueryParameter("page_no")?.toInt() ?: 1
    }

    private fun EventDTO.toEvent(): Event =
        Event(
            id ?: 0L, title.orEmpty(), venue.orEmpty(), address.orEmpty(), cityState.orEmpty(), state.orEmpty(),
            zip.orEmpty(), description.orEmpty(), allDay, day.orEmpty(), month.orEmpty(), year.orEmpty(), time.orEmpty(),
            formattedDate.orEmpty(), startAt.orEmpty(), endAt.orEmpty(), formattedStart.orEmpty(), formattedEnd.orEmpty(),
            latitude.orEmpty(), longitude.orEmpty(), filterNames.orEmpty()
        )

    private fun CreateEventRequestBody.toDto(): CreateEventDTO =
        CreateEventDTO(
            id, title, description, startDate, endDate, allDay, startTime, endTime, location,
            latitude, longitude, userId, customSectionId, filters?.map { it as Long }
        )
}
