/*
 * Handles taps for three activity buttons, chosen by mode. Mode 0 opens the bottom section menu
 * with the selected section id and the isPrivoNia flag, and wires ActivityHandler mode 2 so a
 * choice becomes the selected section. Mode 1 forwards to the activity's secondary button handler,
 * and any other mode installs a downloaded update.
 */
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

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val supportFragmentManager = activity.supportFragmentManager
                // The selected section must hold a Section here, or the cast throws.
                val id = (activity.destinationViewModel.selectedSection.value as Section).id
                val isPrivoNia = activity.isPrivoNia
                val onSectionSelected = ActivityHandler(activity, 2)
                val fragment = BottomMenuFragment()
                val bundle = Bundle()
                bundle.putLong("selected_section", id)
                bundle.putBoolean("is_staff_rooms", isPrivoNia)
                fragment.arguments = bundle
                // The callback is set on the fragment object and is not part of its arguments
                // bundle.
                fragment.onSectionSelected = onSectionSelected
                fragment.show(supportFragmentManager, BottomMenuFragment::class.simpleName)
            }
            1 -> {
                activity.onSecondaryButtonClick()
            }
            else -> {
                // Completes a downloaded in-app update
                val appUpdateManager = activity.appUpdateManager
                appUpdateManager.completeUpdate()
            }
        }
    }
}
