/*
 * Carries out the positive choice of the notification-permission dialog. On API 33 and above it
 * requests the permission through the activity's launcher. On older versions it opens the system
 * notification settings screen for this app instead, with package extras whose keys depend on the
 * version.
 */
package app.sections.sync

import android.content.Intent
import android.os.Build
import com.branelor.thrillshare.main.MainActivity

class NotificationSettingsAction(
    val activity: MainActivity,
    val permission: String,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.notificationPermissionLauncher.launch(permission)
                } else {
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    // From API 26 the settings screen reads the package from the platform's
                    // app-package extra; older versions read the package name and uid from plain
                    // keys.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                    } else {
                        intent.putExtra("app_package", activity.packageName)
                        intent.putExtra("app_uid", activity.applicationInfo.uid)
                    }
                    // The screen is started for a result, so the activity is called back with
                    // request code 4098 when the user returns.
                    activity.startActivityForResult(intent, 4098)
                }
            }
            else -> {
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.notificationPermissionLauncher.launch(permission)
                } else {
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                    } else {
                        intent.putExtra("app_package", activity.packageName)
                        intent.putExtra("app_uid", activity.applicationInfo.uid)
                    }
                    activity.startActivityForResult(intent, 4098)
                }
            }
        }
    }
}
