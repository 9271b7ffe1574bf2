package download;

/**
 * The storage-permission helper as the edit-incentives screen holds it (its permissionManager
 * field, set from the singleton permissionManagerProvider and used as a WriteStoragePermission).
 * app.download.PermissionRequest extends it, so WriteStoragePermission is one.
 */
public interface FileOpener {
}
