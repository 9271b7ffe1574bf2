package app.state.remote;

/**
 * Score service that Retrofit builds for the score module (binding 33 of the view-model component);
 * the scores repository holds it.
 */
public interface StateApi extends scores.ScoresApi {
}
