package retained;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Marker type with no members, implemented by the activity-retained component (Hilt's
 * ActivityRetainedComponent, which ActivityRetainedComponentManager builds).
 */
public interface RetainedComponent extends ActivityRetainedComponent {
}
