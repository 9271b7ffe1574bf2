package announcement.detail

import app.classroom.stream.AnnouncementInfoError
import app.classroom.stream.AnnouncementInfoLoaded
import app.stream.model.FileItem
import util.hasText

/**
 * The seen-by sheet's info: the loaded viewers give the seen-by count and the tabs, whose
 * SeenByStateObserver lists all, the seen or the not yet seen viewers (the selected tab is listed at
 * once); a failed retrieval shows its message in the count's place.
 */
class SeenByInfoObserver(private val sheet: AnnouncementDetailSheet) : (Any?) -> Unit {
    override fun invoke(info: Any?) {
        val binding = sheet.binding
        when (info) {
            is AnnouncementInfoLoaded -> {
                val seen = info.info.count { (it as FileItem).seenAt.orEmpty().hasText() }
                binding.countView.text = sheet.getString(R.string.stream_seen_by, seen.toString())
                val tabs = SeenByStateObserver(info, sheet)
                binding.tabLayout.clearOnTabSelectedListeners()
                binding.tabLayout.addOnTabSelectedListener(tabs)
                tabs.onTabSelected(binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition))
            }
            is AnnouncementInfoError -> binding.countView.text = info.errorMessage
        }
    }
}
