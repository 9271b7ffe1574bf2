package app.classinfo;

/**
 * Marker type with no members. HiltFragmentBase casts its generated component to this type when it
 * injects ClassInfoFragment.
 */
public interface ClassInfoFragmentInjector {
}
