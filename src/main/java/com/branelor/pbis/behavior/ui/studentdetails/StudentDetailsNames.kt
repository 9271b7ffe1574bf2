package com.branelor.pbis.behavior.ui.studentdetails

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PagerToolbarBinding
import com.google.android.material.tabs.TabLayout
import pbis.models.StudentDetailsTab
import pbis.models.StudentDetailsTabSetup

// The names the student details screen reads, for the views and fields that stand under other names.

/** The pager of pager_toolbar. */
internal val PagerToolbarBinding.viewPagerToolbar: ViewPager2 get() = pager

/** The tab row of pager_toolbar. */
internal val PagerToolbarBinding.viewpagerTabsType: TabLayout get() = tabs

internal val StudentDetailsTab.fragment: Fragment get() = content

internal val StudentDetailsTab.titleRes: Int get() = title

@Suppress("UNCHECKED_CAST")
internal val StudentDetailsTabSetup.tabItems: List<StudentDetailsTab> get() = tabs as List<StudentDetailsTab>
