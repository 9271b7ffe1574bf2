/*
 * Base menu entry holding an id, idString, name, enabled flag, icon name and badge count.
 * Subclasses either pass values through or shadow them with their own fields and getters.
 */
package app.ui.model;

public abstract class MenuSection {

    public final long id;
    public final String idString;
    public final String name;
    public final boolean enabled;
    public final String iconName;
    public final int badgeCount;

    /**
     * Each set bit of {@code defaults} replaces the matching parameter with its default value.
     */
    public MenuSection(
            long id,
            String idString,
            String name,
            boolean enabled,
            String iconName,
            int defaults) {
        // Mask bits: 1 sets id to 0, 8 sets enabled to false, and 2, 4 and 16 blank idString, name
        // and iconName. For example, 24 keeps id, idString and name.
        this.id = (defaults & 1) != 0 ? 0L : id;
        this.idString = (defaults & 2) != 0 ? "" : idString;
        this.name = (defaults & 4) != 0 ? "" : name;
        this.enabled = (defaults & 8) != 0 ? false : enabled;
        this.iconName = (defaults & 0x10) != 0 ? "" : iconName;
        // No parameter or bit sets this, so the base badge count is always 0.
        this.badgeCount = 0;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public String getIconName() {
        return iconName;
    }

    public long getId() {
        return id;
    }

    public String getIdString() {
        return idString;
    }

    public String getName() {
        return name;
    }
}
