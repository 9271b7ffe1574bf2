package classinfo;

import app.classinfo.ClassInfoFragmentInjector;

/**
 * Marker type with no members, implemented by the view model component for the class info screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface ClassInfoListener extends ClassInfoFragmentInjector {
}
