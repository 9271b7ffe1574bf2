package app.submissions;

// Component type that the submission history fragment's base checks during injection.
public interface SubmissionHistoryFragmentComponent {
}
