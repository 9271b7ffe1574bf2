package app.sections.sync

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.navigation.NavDestination
import app.model3.StaffMembershipType
import app.models.MediaSection
import app.models.SectionType
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.main.menu.create.CreateContentFragment
import com.branelor.thrillshare.main.menu.create.models.CreateMenuSection

/**
 * The header's create button (the kind 20 case of the merged announcement ClickDispatcher, made for
 * the destination shown): opens the create-content sheet. On home (and the first commit's top-level
 * screens, MainActivity.firstGroupIds) the sheet offers one entry for each kind of the school's media
 * sections, in their order; on a staff room's screens (isPrivoNia) a new message, and for moderators
 * an announcement too; on a class's screens an assignment, an announcement and a new message. Taps
 * within a second of the last one are ignored.
 */
class CreateMenuClickListener(val activity: MainActivity, val destination: NavDestination) : View.OnClickListener {

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - activity.lastTimestamp < 1000L) {
            return
        }
        activity.lastTimestamp = SystemClock.elapsedRealtime()
        val manager = activity.supportFragmentManager
        val sections = activity.destinationViewModel.schoolRepository.currentSchoolView.value.sections
        // Only the first section of each kind is kept, in the school's order.
        val seenTypes = HashSet<Any?>()
        val filtered = ArrayList<MediaSection>()
        for (element in sections) {
            if (seenTypes.add(element.type)) {
                filtered.add(element)
            }
        }
        // The kinds in the order of the first commit's when (its cases 1 to 4); a section of no known
        // kind throws, which crashes the click.
        val mapped = filtered.map { section ->
            when (section.type) {
                SectionType.NEWS -> CreateMenuSection(2131362282, activity.resources.getString(2132017441), 2131231029)
                SectionType.ATHLETICS -> CreateMenuSection(2131362275, activity.resources.getString(2132017438), 2131231028)
                SectionType.EVENTS -> CreateMenuSection(2131362279, activity.resources.getString(2132017458), 2131231027)
                SectionType.LIVE_FEED -> CreateMenuSection(2131362284, activity.resources.getString(2132017461), 2131231030)
                else -> throw Exception("SectionType not supported please add case for it")
            }
        }
        val idInt = destination.id
        // Home is this build's top-level screen of the school's sections.
        val finalSections: Array<CreateMenuSection> = if (activity.firstGroupIds.contains(idInt) || idInt == R.id.homeFragment) {
            mapped.toTypedArray()
        } else if (activity.isPrivoNia) {
            // (the first commit reads the staff-room flag as MainActivity.pendingFlag; ActivityHandler 1
            // sets it as isPrivoNia)
            if (activity.destinationViewModel.staffMembershipType != StaffMembershipType.MODERATOR) {
                arrayOf(CreateMenuSection(2131362807, activity.resources.getString(2132017436), 2131231139))
            } else {
                arrayOf(
                    CreateMenuSection(2131362274, activity.resources.getString(2132017409), 2131230959),
                    CreateMenuSection(2131362807, activity.resources.getString(2132017436), 2131231139),
                )
            }
        } else {
            // The first commit shows the assignment entry only when a config setting is on; this
            // build holds no such setting, so it is always shown.
            arrayOf(
                CreateMenuSection(2131362276, activity.resources.getString(2132017426), 2131230973),
                CreateMenuSection(2131362274, activity.resources.getString(2132017409), 2131230959),
                CreateMenuSection(2131362807, activity.resources.getString(2132017436), 2131231139),
            )
        }
        val fragment = CreateContentFragment()
        val bundle = Bundle()
        bundle.putParcelableArray("menu_sections", finalSections)
        fragment.arguments = bundle
        fragment.show(manager, CreateContentFragment::class.simpleName)
    }
}
