package com.branelor.forms.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding3.CardContainerBinding
import app.ui.binding3.FooterBinding
import app.ui.binding3.SearchBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

/*
 * The forms screens' views under the names their fragments read, over the shared bindings' slots
 * (FooterBinding.inflate / CardContainerBinding.inflate fill them).
 */

/** FormDetailFragment's toolbar. */
val FooterBinding.detailBadge: MaterialToolbar get() = header as MaterialToolbar

/** FormDetailFragment's responders / non-responders tabs. */
val FooterBinding.tabBadge: TabLayout get() = footer as TabLayout

/** FormDetailFragment's pager under the tabs. */
val FooterBinding.viewPager: ViewPager2 get() = divider as ViewPager2

/** FormIndividualResponseDetailsFragment's toolbar. */
val CardContainerBinding.detailBadge: MaterialToolbar get() = header as MaterialToolbar

/** FormIndividualResponseDetailsFragment's answers list. */
val CardContainerBinding.recyclerBadge: RecyclerView get() = footer as RecyclerView

/** FormsFragment's filter button beside the search view (its binding holds no such view; found by its tag). */
val SearchBinding.filterButton: View get() = root.findViewWithTag("forms_filter_button")
