/*
 * Holds the shared NavigationSpec, built from (2, 0), whose kind the incentives collector reads
 * when picking its edit-screen direction.
 */
package app.behavior.events;

public abstract class NavigationDefaults {
   public static final NavigationSpec defaultNavArgs = new NavigationSpec(2, 0);
}
