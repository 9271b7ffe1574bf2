package app.download;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the grant callback when the fragment already holds a permission, else hands the permission
 * name to the rationale or the request callback.
 */
public interface PermissionRequest extends FileOpener, PermissionManager {
    void request(Fragment $this$request, Function1 onRequestPermission, Function0 onPermissionGranted, Function1 onShowRationale);
}
