/*
 * Thin MenuSection subclass that forwards all six arguments, the defaults mask included, straight
 * to the base constructor.
 */
package app.ui.model;

public final class SimpleMenuSection extends MenuSection {
    public SimpleMenuSection(
            long id,
            String idString,
            String name,
            boolean enabled,
            String iconName,
            int defaults) {
        super(id, idString, name, enabled, iconName, defaults);
    }
}
