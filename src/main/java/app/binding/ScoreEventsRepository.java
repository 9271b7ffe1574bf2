package app.binding;

import app.mappers2.DtoMappers;
import app.state.remote.StateApi;

/**
 * The scores repository ScoresViewModel keeps as scoreEventsRepository: holds the score service
 * and the DTO mappers passed to it (AppComponent builds one per request).
 */
public final class ScoreEventsRepository extends binding.BindingHolder {
    public final StateApi api;
    public final DtoMappers mapper;

    public ScoreEventsRepository(StateApi api, DtoMappers mapper) {
        super(api, mapper);
        this.api = api;
        this.mapper = mapper;
    }
}
