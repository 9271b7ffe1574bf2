package app.download;

/**
 * The storage-permission helper as the behavior screen holds it (its permissionManager field,
 * used as a WriteStoragePermission). PermissionRequest extends it, so WriteStoragePermission is one.
 */
public interface PermissionManager {
}
