/*
 * Marker interface with no members.
 */
package app.forms.responses;

public interface FormsNavigationEvent {
}
