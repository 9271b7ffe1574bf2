/*
 * Marker interface with no members, used only as a type.
 */
package app.submissions;

public interface ListActions {
}
