package app.scores.create;

/**
 * Marker type with no members. BaseCreateScoreFragment casts its generated component to this type when it
 * injects CreateScoreFragment.
 */
public interface SubmissionAction {
}
