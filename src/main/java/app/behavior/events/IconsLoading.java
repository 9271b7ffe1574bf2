/*
 * Shared loading state returned by IconsLibraryViewModel.createState; IconsStateCollector shows
 * the progress indicator when it sees it.
 */
package app.behavior.events;

public final class IconsLoading implements IconsState {
    public static final IconsLoading INSTANCE = new IconsLoading();
}
