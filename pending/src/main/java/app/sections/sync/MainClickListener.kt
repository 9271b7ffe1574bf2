package app.sections.sync

import android.os.Bundle
import android.util.Log
import android.view.View
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.main.menu.BottomMenuFragment
import com.branelor.thrillshare.main.models.Section

class MainClickListener(
    val activity: MainActivity,
    val mode: Int
) : View.OnClickListener {

    /**
     * mode 0 opens the section menu, 1 defers to the activity, and any other value completes an
     * in-app update.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val supportFragmentManager = activity.supportFragmentManager
                // Throws if no section is selected, because the cast is non-null.
                val id = (activity.destinationViewModel.selectedSection.value as Section).id
                val isPrivoNia = activity.isPrivoNia
                // ActivityHandler mode 2 turns the chosen BadgeInfo into a Section and selects it.
                val onSectionSelected = ActivityHandler(activity, 2)
                val fragment = BottomMenuFragment()
                val bundle = Bundle()
                bundle.putLong("selected_section", id)
                bundle.putBoolean("is_staff_rooms", isPrivoNia)
                fragment.arguments = bundle
                fragment.onSectionSelected = onSectionSelected
                fragment.show(supportFragmentManager, BottomMenuFragment::class.simpleName)
            }
            1 -> {
                activity.onSecondaryButtonClick()
            }
            else -> {
                // Completes a downloaded in-app update
                val appUpdateManager = activity.appUpdateManager
                val packageName = appUpdateManager.c.packageName
                val updateService = appUpdateManager.a
                val connection = updateService.a
                // With no connection, error -9 is logged and reported, and no request is posted.
                if (connection == null) {
                    val logger = Z9.k_2.e
                    // 6 is Log.ERROR, so this only logs when error logging is enabled for the tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", W8.t_2.d(logger.e, "onError(%d)", -9))
                    }
                    com.google.android.gms.tasks.Tasks.forException<Void>(com.google.android.play.core.install.InstallException(-9))
                } else {
                    Z9.k_2.e.c("completeUpdate(%s)", packageName)
                    val taskSource = com.google.android.gms.tasks.TaskCompletionSource<Void>()
                    val request = Z9.g_2(updateService, taskSource, taskSource, packageName, 1)
                    connection.a().post(Z9.g_2(connection, taskSource, taskSource, request, 2))
                }
            }
        }
    }
}
