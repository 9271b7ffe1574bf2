package classroom;

import app.classroom.PreviewGoogleClassroomFragmentInjector;

/**
 * Marker type with no members, implemented by the view model component for the classroom screens.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface ClassroomListener extends PreviewGoogleClassroomFragmentInjector {
}
