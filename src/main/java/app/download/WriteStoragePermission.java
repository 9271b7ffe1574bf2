/*
 * Runs one of three callbacks for WRITE_EXTERNAL_STORAGE. It grants directly if the permission is
 * held, shows the rationale if the platform asks for one, and otherwise requests the permission.
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.Fragment;

public final class WriteStoragePermission implements PermissionRequest {

    public void request(Fragment $this$request, Function1 onRequestPermission, Function0 onPermissionGranted, Function1 onShowRationale) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Exactly one of the three callbacks
        // runs on each call, and the rationale check comes before the request.
        if (ContextCompat.checkSelfPermission($this$request.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            onPermissionGranted.invoke();
        } else if ($this$request.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            onShowRationale.invoke("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            onRequestPermission.invoke("android.permission.WRITE_EXTERNAL_STORAGE");
        }

    }
}
