package androidx.lifecycle

import app.behavior.events.DownloadRewardsEvent
import com.branelor.pbis.behavior.ui.BehaviorFragment

/**
 * The storage permission is held (WriteStoragePermission's onPermissionGranted, as the merged lambda
 * classes hand it on): case 29 starts the behavior screen's reward passes download, as
 * BehaviorClickListener's case 1 does straight away from Android 10 on.
 */
class StoragePermissionCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> (target as BehaviorFragment).behaviorViewModel.onAction(DownloadRewardsEvent.INSTANCE)
        }
    }
}
