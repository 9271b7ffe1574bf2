package app.permissions;

/**
 * The state a permission provider reports.
 */
public enum PermissionStatus {
    GRANTED
}
