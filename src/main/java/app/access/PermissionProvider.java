package app.access;

import app.permissions.PermissionCallback;
import app.permissions.PermissionStatus;

/**
 * Reports whether a permission is granted and notifies listeners when that changes.
 */
public interface PermissionProvider {
    PermissionStatus getPermissionStatus();

    void addListener(PermissionCallback callback);

    void removeListener(PermissionCallback callback);
}
