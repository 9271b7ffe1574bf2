package com.branelor.thrillshare.submissions.list

import androidx.navigation.fragment.NavHostFragment
import app.assignments.ExpandableViewHolder
import com.branelor.thrillshare.assignments.list.AssignmentsFragment
import stubserver.StubServer
import testsupport.FromTheStart

/** Signs in and, on class 401's assignments (home, the rooms menu), taps the first assignment's "View submissions". */
fun viewFirstAssignmentsSubmissions(server: StubServer): NavHostFragment {
    val host = FromTheStart.signIn(server)
    FromTheStart.openSection(host, 401L, 123L)
    fun row(): ExpandableViewHolder? = (FromTheStart.shown(host)?.childFragmentManager?.fragments?.firstOrNull() as? AssignmentsFragment)
        ?.binding?.list?.findViewHolderForAdapterPosition(0) as ExpandableViewHolder?
    FromTheStart.waitFor { row() != null }
    row()!!.binding.secondaryButton.performClick()
    return host
}
