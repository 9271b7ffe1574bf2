package brivonor;

/**
 * Marker type with no members, implemented by the view model component for the staff room screens.
 */
public interface BrivonorNavigation {
}
