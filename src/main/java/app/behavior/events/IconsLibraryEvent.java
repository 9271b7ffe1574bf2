/*
 * Marker interface with no methods; it only groups types, adding no behaviour.
 */
package app.behavior.events;

public interface IconsLibraryEvent {
}
