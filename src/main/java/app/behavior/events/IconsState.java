/*
 * Common type for IconsLoading, IconsLoaded and the IconsLoadResult constants that
 * IconsStateCollector renders.
 */
package app.behavior.events;

public interface IconsState {
}
