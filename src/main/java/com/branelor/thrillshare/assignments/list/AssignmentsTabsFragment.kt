package com.branelor.thrillshare.assignments.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import com.branelor.thrillshare.R

/**
 * The assignments list's parent (AssignmentsFragment scopes its view model to it): the plainest one,
 * holding the list alone, which a class's sections menu opens (destination assignmentsTabsFragment).
 * Its view models are made as the activity makes them.
 */
class AssignmentsTabsFragment : Fragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    // The list's container takes the destination's id, so the list is found again after a restore.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext()).apply { id = R.id.assignmentsTabsFragment }

    // The list is added once: back from another screen (its view made again with no saved state) the
    // container takes the list it has, and a second list on top of it would take the taps.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (childFragmentManager.findFragmentById(view.id) == null) {
            childFragmentManager.beginTransaction().add(view.id, AssignmentsFragment()).commit()
        }
    }
}
