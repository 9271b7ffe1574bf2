/*
 * Turns values pushed from the activity's observers and callbacks into UI work, with the mode
 * fixed at construction choosing the handling. Modes 0 and 6 take app-update info, 1 copies a
 * section's isPrivoNia flag, 2 selects the section for a menu entry, 3 and 4 set toolbar and badge
 * visibility, 5 navigates, and 7 or any other mode shows the notification-permission dialog.
 * invoke casts the value to the type its mode expects, so a value of another type throws.
 * onUpdateInfo and showNotificationPermissionDialog branch on the same mode again, so the mode
 * picks both which method runs and what it does. MainClickListener builds mode 2 as the bottom
 * menu's section callback.
 */
package app.sections.sync

import android.os.Bundle
import android.view.View
import app.badge.BadgeInfo
import app.badge2.Badge
import app.badge2.BadgeType
import app.badges.AppHelpers
import util.isNotNullOrEmpty
import util.orFalse
import app.sections.model.SectionType
import app.ui.bindings.PublishingRoomsBinding
import classroom.ClassInfo
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.main.models.Section

class ActivityHandler(
    val activity: MainActivity,
    val mode: Int
) : (Any?) -> Unit {

    /**
     * With mode 0 a flexible update is started only when availability is 2 and the flexible type
     * is allowed, and otherwise nothing happens; any other mode, such as 6, only reacts when the
     * install status is 11.
     */
    fun onUpdateInfo(updateInfo: com.google.android.play.core.appupdate.AppUpdateInfo) {
        when (mode) {
            0 -> {
                if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE))) {
                    val appUpdateManager = activity.appUpdateManager
                    val listener = activity.installStateListener
                    // The install-state listener is registered before the update flow starts, so
                    // the download's progress reaches the activity; the lock is held on the
                    // manager during registration.
                    synchronized(appUpdateManager) {
                        appUpdateManager.registerListener(listener)
                    }
                    timber.log.Timber.i("Update available")
                    val options = com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE)
                    appUpdateManager.startUpdateFlowForResult(updateInfo, activity, options, -10999)
                }
            }
            else -> {
                // 11: the update has been downloaded
                if (updateInfo.installStatus() == 11) {
                    activity.onUpdateDownloaded()
                }
            }
        }
    }

    /**
     * Mode 7 passes NotificationSettingsAction mode 0 and every other mode passes mode 1, as the
     * action handed over as onPositiveClick; title and message both read the same string resource.
     */
    fun showNotificationPermissionDialog(permission: String) {
        when (mode) {
            7 -> {
                val title = activity.getString(2132018183)
                val supportFragmentManager = activity.supportFragmentManager
                val message = activity.getString(2132018183)
                val positiveText = activity.getString(2132018003)
                AppHelpers.showDialog(
                    title, supportFragmentManager, message, positiveText, 2132018012, 2132017316,
                    onPositiveClick = NotificationSettingsAction(activity, permission, 0)
                )
            }
            else -> {
                val title = activity.getString(2132018183)
                val supportFragmentManager = activity.supportFragmentManager
                val message = activity.getString(2132018183)
                val positiveText = activity.getString(2132018003)
                AppHelpers.showDialog(
                    title, supportFragmentManager, message, positiveText, 2132018012, 2132017316,
                    onPositiveClick = NotificationSettingsAction(activity, permission, 1)
                )
            }
        }
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> onUpdateInfo(value as com.google.android.play.core.appupdate.AppUpdateInfo)
            // MainClickListener later reads this flag into the bottom menu's is_staff_rooms
            // argument.
            1 -> activity.isPrivoNia = (value as Section).isPrivoNia
            2 -> {
                val menuSection = value as BadgeInfo
                val viewModel = activity.destinationViewModel
                // The menu entry's badgeId is turned into a Section by section() below; for
                // example, badgeId 168 gives a MESSAGES section with the flag true.
                viewModel.selectSection(
                    section(menuSection.badgeId)
                )
            }
            3 -> {
                val visible = value as Boolean
                (activity.binding as PublishingRoomsBinding).toolbar.visibility =
                    if (visible) View.VISIBLE else View.GONE
                val badgeRoot = (activity.binding as PublishingRoomsBinding).badgeBinding.root
                val roomDestinations = activity.roomDestinations
                var badgeVisibility = View.GONE
                // The badge shows only when the toolbar is shown and the current destination is a
                // room destination or the one fixed id; with no current destination the id is null
                // and the badge stays GONE.
                if (roomDestinations.contains(activity.navController.currentDestination?.id) ||
                    activity.navController.currentDestination?.id == 2131362391
                ) {
                    if (visible) {
                        badgeVisibility = View.VISIBLE
                    }
                }
                badgeRoot.visibility = badgeVisibility
                // Pending destinations are checked before room destinations, so an id found in
                // both gets the pending description; anything else gets the third string.
                val contentDescription =
                    if (activity.pendingDestinations.contains(activity.navController.currentDestination?.id)) {
                        activity.getString(2132017869)
                    } else if (roomDestinations.contains(activity.navController.currentDestination?.id)) {
                        activity.getString(2132018110)
                    } else {
                        activity.getString(2132017873)
                    }
                badgeRoot.contentDescription = contentDescription
            }
            4 -> {
                val badge = value as Badge?
                val badgeView = (activity.binding as PublishingRoomsBinding).badgeBinding.roomsMenuBadgeView
                val viewModel = activity.destinationViewModel
                var badgeVisibility = View.GONE
                // The messages badge shows only if a badge arrived, it belongs to the selected
                // classroom, its type is MESSAGES and its count is not null or empty; all other
                // cases hide it. The selected classroom value must be a ClassInfo whenever a badge
                // arrives, or the cast throws.
                if (badge != null) {
                    val classId = (viewModel.classroomStore.selectedClassroom.value as ClassInfo).id
                    if (badge.classId == classId) {
                        if (badge.badgeType == BadgeType.MESSAGES && badge.count.isNotNullOrEmpty()) {
                            badgeVisibility = View.VISIBLE
                        }
                    }
                }
                badgeView.visibility = badgeVisibility
            }
            5 -> {
                val destinationId = (value as Number).toInt()
                // Ignored destinations are skipped entirely; navigation takes the view model's
                // current navigationArguments as the bundle.
                if (!activity.isIgnoredDestination(destinationId)) {
                    try {
                        val arguments = activity.destinationViewModel.navigationArguments
                        activity.navController.navigate(destinationId, arguments, null, null)
                        if (destinationId == 2131362805) {
                            val extras: Bundle? = activity.intent.extras
                            val hasThreadId: Boolean? = extras?.containsKey("threadId")
                            // When the activity was launched without extras, hasThreadId is null
                            // and orFalse turns it into false, so openedFromThread is left
                            // unchanged.
                            if (hasThreadId.orFalse()) {
                                activity.loadingViewModel.openedFromThread.value = true
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from navigate is logged and swallowed, so a failed
                        // navigation leaves the user where they were.
                        timber.log.Timber.e(e.message.toString())
                    }
                }
            }
            6 -> onUpdateInfo(value as com.google.android.play.core.appupdate.AppUpdateInfo)
            7 -> showNotificationPermissionDialog(value as String)
            else -> showNotificationPermissionDialog(value as String)
        }
    }

    companion object {
        /**
         * The section a menu entry's id names (mode 2's choice, and the class's and staff room's
         * sections that SectionsViewModel lists): its type, and whether it is a staff room's.
         */
        @JvmStatic
        fun section(badgeId: Long) =
            Section(
                badgeId,
                when (badgeId) {
                    // Ids 154 and 166 both give STREAM_ANNOUNCEMENTS, and 153 and 168 both give
                    // MESSAGES, but only 166 to 169 set the third argument to true. An unknown id
                    // such as 999 falls back to STREAM_ANNOUNCEMENTS with false.
                    154L -> SectionType.STREAM_ANNOUNCEMENTS
                    155L -> SectionType.BEHAVIOR
                    123L -> SectionType.CLASSWORK
                    171L -> SectionType.FORMS
                    153L -> SectionType.MESSAGES
                    170L -> SectionType.MATERIALS
                    165L -> SectionType.CLASS_INFO
                    166L -> SectionType.STREAM_ANNOUNCEMENTS
                    168L -> SectionType.MESSAGES
                    167L -> SectionType.DOCUMENTS
                    169L -> SectionType.INFO
                    else -> SectionType.STREAM_ANNOUNCEMENTS
                },
                badgeId.let { it == 166L || it == 168L || it == 167L || it == 169L }
            )
    }
}
