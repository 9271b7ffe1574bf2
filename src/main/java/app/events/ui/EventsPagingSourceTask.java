package app.events.ui;

import androidx.paging.PagingSource;

import app.events.paging.EventPagingSource;
import app.mapper.EventMapper;

import eventpaging.EventsPagingSourceFactory;

import kotlin.jvm.functions.Function0;

/**
 * The events list's paging-source factory (the pager calls it for every generation): a new
 * EventPagingSource over the factory's events use case and current query, kept as the factory's
 * active request so that a new query (EventsViewModel.selectDate) can invalidate it.
 * No sort order is shown anywhere for the events list, so the source is built with an empty one.
 */
public final class EventsPagingSourceTask implements Function0<PagingSource> {
    public final EventsViewModel viewModel;

    public EventsPagingSourceTask(EventsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final PagingSource invoke() {
        EventsPagingSourceFactory factory = this.viewModel.pagingFactory;
        String query = factory.query;
        EventPagingSource source = new EventPagingSource(factory.getEventsUseCase, new EventMapper(), query != null ? query : "", "");
        factory.activeRequest = source;
        return source;
    }
}
