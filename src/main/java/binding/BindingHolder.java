package binding;

/**
 * The scores source the scores pipeline (MultiSourceFetch) reads: the score service and the DTO mappers
 * (app.binding.ScoreEventsRepository is one).
 */
public class BindingHolder {
    public final Object scoresApi;
    public final Object mappers;

    public BindingHolder(Object scoresApi, Object mappers) {
        this.scoresApi = scoresApi;
        this.mappers = mappers;
    }
}
