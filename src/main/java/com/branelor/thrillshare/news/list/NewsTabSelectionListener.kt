package com.branelor.thrillshare.news.list

import com.google.android.material.tabs.TabLayout

/**
 * The news list's part of app.approval.TabSelectionListener (its tab type 3), which can't be built
 * yet: it names six other screens that still wait. The tabs in their order show the Posted,
 * Scheduled, Pending and Archived articles; a null tab or another position changes nothing.
 */
class NewsTabSelectionListener(private val fragment: NewsFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> fragment.viewModel.setPostType("Posted")
            1 -> fragment.viewModel.setPostType("Scheduled")
            2 -> fragment.viewModel.setPostType("Pending")
            3 -> fragment.viewModel.setPostType("Archived")
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
