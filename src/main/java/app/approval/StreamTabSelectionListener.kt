package app.approval

import app.classroom.stream.StreamItemType
import com.branelor.thrillshare.stream.StreamFragment
import com.google.android.material.tabs.TabLayout

/**
 * The stream's part of app.approval.TabSelectionListener (its tab type 4), which can't be built yet:
 * it names six other screens that still wait. StreamFragment builds it as `TabSelectionListener(this)`.
 */
fun TabSelectionListener(fragment: StreamFragment): TabLayout.OnTabSelectedListener = StreamTabSelectionListener(fragment)

/**
 * A tab picks the stream's filter (All, Announcement, Assignment by position; a null tab is filter 0):
 * the type goes to the data source, whose paging source is invalidated so the list reloads with it.
 */
class StreamTabSelectionListener(private val fragment: StreamFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val viewModel = fragment.streamViewModel
        val index = tab?.position ?: 0
        viewModel.selectedFilterIndex = index
        val filterType: StreamItemType = viewModel.filterTypes[index]
        viewModel.selectedFilterType.value = filterType
        val dataSource = viewModel.streamDataSource
        if (dataSource.postType != filterType) {
            dataSource.postType = filterType
        }
        (dataSource.dataSource as androidx.paging.PagingSource<*, *>?)?.invalidate()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
