package app.binding;

/**
 * Holds the stream repository, its local source and the assignment mapper that the submission
 * and stream screens read from; the view model component builds one per request.
 */
public final class IncludedLayouts {
    public final Object streamRepository;
    public final Object streamLocalSource;
    public final Object assignmentMapper;

    public IncludedLayouts(Object streamRepository, Object streamLocalSource, Object assignmentMapper) {
        this.streamRepository = streamRepository;
        this.streamLocalSource = streamLocalSource;
        this.assignmentMapper = assignmentMapper;
    }

    /**
     * The assignments API (AppComponent.includedLayouts passes it first), as the stream routines
     * read it (`repository.api`); cast on each read because other builders pass other objects first.
     */
    public final app.assignments.network.StreamRepository getApi() {
        return (app.assignments.network.StreamRepository) streamRepository;
    }

    /**
     * The submissions of one assignment in the locale's language (SubmissionViewModel's
     * fetchSubmissions): the pipeline's states, a SuccessState carrying the SubmissionsList.
     */
    public final kotlinx.coroutines.flow.Flow getSubmissions(String assignmentId, String locale) {
        return new app.scores.flow.SubmissionsMapper(this, assignmentId, locale).flow;
    }
}
