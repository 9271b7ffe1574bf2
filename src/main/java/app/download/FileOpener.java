package app.download;

/**
 * The storage-permission helper as the edit-incentives screen holds it (set by its Hilt base from
 * the singleton permissionManagerProvider; the click listener uses it as a WriteStoragePermission).
 * PermissionRequest extends it, so WriteStoragePermission is one.
 */
public interface FileOpener {
}
