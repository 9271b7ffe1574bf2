package app.submission;

/**
 * Base of the states a submission list load ends in (SuccessState with the loaded list, or
 * NoSubmissions).
 */
public abstract class SubmissionState {
}
