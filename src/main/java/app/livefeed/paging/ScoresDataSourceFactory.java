package app.livefeed.paging;

import androidx.paging.PagingSource;

import app.binding.ScoreEventsRepository;
import app.ui.widgets.ChannelPickerDialog;

/**
 * Source factory of the scores list (view-model binding 73, read by ScoresViewModel): holds the
 * scores repository and the mapper helper, the date the list is narrowed to (ScoresViewModel.
 * selectDate sets UPDATE_BACKGROUND) and the page source currently loading, which the view model
 * invalidates so the list reloads with the new date.
 */
public final class ScoresDataSourceFactory {
    public final ScoreEventsRepository repository;
    public final ChannelPickerDialog mapper;
    public String UPDATE_BACKGROUND;
    public PagingSource refreshJob;

    public ScoresDataSourceFactory(ScoreEventsRepository repository, ChannelPickerDialog mapper) {
        this.repository = repository;
        this.mapper = mapper;
    }
}
