/*
 * MenuSection subclass adding no state; every argument, including the defaults mask, reaches the
 * base constructor unchanged.
 */
package app.ui.model;

public final class DefaultMenuSection extends MenuSection {

    public DefaultMenuSection(
            long id,
            String idString,
            String name,
            boolean enabled,
            String iconName,
            int defaults) {
        super(id, idString, name, enabled, iconName, defaults);
    }
}
