package app.attrs

import androidx.activity.result.contract.ActivityResultContracts

/**
 * The edit incentives screen's launcher contract: WriteStoragePermission's callbacks launch it with the
 * storage permission's name (FragmentCallback1), and its answer is whether it was granted, as the
 * activity library's RequestPermission gives it.
 */
typealias PickFileContract = ActivityResultContracts.RequestPermission
