/*
 * Interface fields are implicitly static and final, so every implementer sees the same shared
 * Defaults instance.
 */
package app.defaults;

public interface DefaultsProvider {
    Defaults DEFAULTS = Defaults.INSTANCE;
}
