package app.classroom;

/**
 * Marker type with no members. BaseHiltFragment casts its generated component to this type when it
 * injects PreviewGoogleClassroomFragment.
 */
public interface PreviewGoogleClassroomFragmentInjector {
}
