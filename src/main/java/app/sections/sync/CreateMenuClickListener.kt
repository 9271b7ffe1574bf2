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
                SectionType.NEWS -> CreateMenuSection(R.id.action_global_createNewsArticle, activity.resources.getString(R.string.create_menu_news_article), R.drawable.ic_create_news_article)
                SectionType.ATHLETICS -> CreateMenuSection(R.id.action_global_createScore, activity.resources.getString(R.string.create_menu_score), R.drawable.ic_create_score)
                SectionType.EVENTS -> CreateMenuSection(R.id.action_global_createEvent, activity.resources.getString(R.string.create_menu_event), R.drawable.ic_create_event)
                SectionType.LIVE_FEED -> CreateMenuSection(R.id.action_global_createLiveFeedPost, activity.resources.getString(R.string.create_menu_live_feed_post), R.drawable.ic_create_live_feed_post)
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
                arrayOf(CreateMenuSection(R.id.action_global_createMessage, activity.resources.getString(R.string.create_menu_message), R.drawable.ic_menu_section_stream))
            } else {
                arrayOf(
                    CreateMenuSection(R.id.action_global_createAnnouncement, activity.resources.getString(R.string.create_menu_announcement), R.drawable.divider),
                    CreateMenuSection(R.id.action_global_createMessage, activity.resources.getString(R.string.create_menu_message), R.drawable.ic_menu_section_stream),
                )
            }
        } else {
            // The first commit shows the assignment entry only when a config setting is on; this
            // build holds no such setting, so it is always shown.
            arrayOf(
                CreateMenuSection(R.id.create_assignment_graph, activity.resources.getString(R.string.assignment_form_create_toolbar), R.drawable.ic_menu_section_assignments),
                CreateMenuSection(R.id.action_global_createAnnouncement, activity.resources.getString(R.string.create_menu_announcement), R.drawable.divider),
                CreateMenuSection(R.id.action_global_createMessage, activity.resources.getString(R.string.create_menu_message), R.drawable.ic_menu_section_stream),
            )
        }
        val fragment = CreateContentFragment()
        val bundle = Bundle()
        bundle.putParcelableArray("menu_sections", finalSections)
        fragment.arguments = bundle
        fragment.show(manager, CreateContentFragment::class.simpleName)
    }
}
