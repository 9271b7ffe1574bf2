package app.permissions;

/**
 * A listener registered with a permission provider.
 */
public interface PermissionCallback {
}
