/*
 * Shared single instance of a SubmissionState subclass with no fields.
 */
package app.submission;

public final class NoSubmissions extends SubmissionState {
    public static final NoSubmissions INSTANCE = new NoSubmissions();
}
