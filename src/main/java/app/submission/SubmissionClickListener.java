package app.submission;

/**
 * Type of the submission listener that the dependency graph provides; SourceHolder implements it.
 * No member is called on it.
 */
public interface SubmissionClickListener {
}
