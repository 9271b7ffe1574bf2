/*
 * Singleton state for an empty group list, compared by identity.
 */
package app.privonia;

public final class EmptyGroupsState extends GroupsState {
    public static final EmptyGroupsState instance = new EmptyGroupsState();

}
