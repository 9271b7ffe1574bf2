package eventpaging;

import androidx.paging.PagingSource;

import app.repository.EventsRepository;

/**
 * Source factory of the events list: holds the events use case that loads the pages, the date
 * query the list is narrowed to (EventsViewModel.selectDate sets it, the search reset clears it)
 * and the page source currently loading, which the view model invalidates so the list reloads
 * with the new query.
 */
public final class EventsPagingSourceFactory {
    public final EventsRepository getEventsUseCase;
    public String query;
    public PagingSource activeRequest;

    public EventsPagingSourceFactory(EventsRepository getEventsUseCase) {
        this.getEventsUseCase = getEventsUseCase;
    }
}
