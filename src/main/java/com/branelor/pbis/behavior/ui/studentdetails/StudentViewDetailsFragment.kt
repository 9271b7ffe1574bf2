/*
 * Shows one student's details as a toolbar over a tabbed pager with overview, notes and incentives
 * pages, each given the student user id from the navigation arguments. setupViews wires the
 * toolbar and system back button to pop the back stack and makes the screen title and each
 * selected tab heard by screen readers. It then builds the tab list and emits it through the
 * activity-scoped StudentViewModel's events. A collector started with the view lifecycle turns
 * that event into the pager adapter and tab titles. Further collectors keep the toolbar title on
 * the student name and run the details collectors.
 */
package com.branelor.pbis.behavior.ui.studentdetails

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.branelor.pbis.behavior.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.PagerToolbarBinding
import pbis.models.StudentDetailsTab
import pbis.models.StudentDetailsTabSetup
import studentlist.StudentIncentivesFragment
import studentlist.StudentNotesFragment
import app.pbis.studentlist.DetailsFlowCollector
import app.pbis.studentlist.DetailsStateCollector
import app.pbis.studentlist.StudentOverviewFragment
import app.pbis.studentlist.StudentViewDetailsFragmentArgs
import app.pbis.studentlist.StudentViewDetailsFragmentBase
import app.pbis.studentlist.StudentViewModel
import studentlist.TabSetupEvent
import studentlist.TabSetupState
import app.ui.dialog.BaseViewModel
import viewmodel.EventViewModel

class StudentViewDetailsFragment : StudentViewDetailsFragmentBase<PagerToolbarBinding>() {

    /**
     * Scoped to the activity, so the instance outlives this fragment; its events and studentName
     * flows are collected below, and getBaseViewModel hands the same instance to the base class.
     */
    val studentViewModel: StudentViewModel by activityViewModels()
    /**
     * Supplies studentUserId, which is copied into each tab fragment's arguments under the same
     * key.
     */
    private val navArgs: StudentViewDetailsFragmentArgs by navArgs()

    override fun getBaseViewModel(): BaseViewModel
        = studentViewModel

    override fun getLayoutId() = R.layout.pager_toolbar

    override fun setupViews() {
        // Toolbar navigation and the back callback registered below both pop this fragment off the
        // parent's back stack.
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        val announcementString: String = getString(R.string.title_private_student_details)
        // Spoken once when the views are set up, so screen readers hear the screen title.
        binding.root.announceForAccessibility(announcementString)
        // Pages are switched only through the tabs, not by swiping
        binding.viewPagerToolbar.isUserInputEnabled = false
        binding.viewpagerTabsType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Speaks the newly selected tab's title; unselecting or reselecting a tab does
                // nothing.
                tab.view.announceForAccessibility(tab.text)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // Viewed through its EventViewModel type to reach the events flow that the tab setup is
        // emitted into.
        val eventViewModel: EventViewModel = studentViewModel
        val studentUserId = navArgs.studentUserId
        // Insertion order is tab order: position 0 is the overview, 1 the notes, 2 the incentives,
        // and the adapter and mediator index this list by those positions.
        val tabItems = ArrayList<StudentDetailsTab>()
        tabItems.add(
            StudentDetailsTab(
                StudentOverviewFragment().apply { arguments = bundleOf("studentUserId" to studentUserId) },
                R.string.title_student_overview
            )
        )
        tabItems.add(
            StudentDetailsTab(
                StudentNotesFragment().apply { arguments = bundleOf("studentUserId" to studentUserId) },
                R.string.label_notes
            )
        )
        tabItems.add(
            StudentDetailsTab(
                StudentIncentivesFragment().apply { arguments = bundleOf("studentUserId" to studentUserId) },
                R.string.incentives_title
            )
        )
        // The tab setup goes through the view model and comes back to the pager below
        eventViewModel.events.tryEmit(TabSetupEvent(TabSetupState(StudentDetailsTabSetup(tabItems))))
        // Collection is suspended while the view is below STARTED and cancelled when the view is
        // destroyed, so the binding is touched only while the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            studentViewModel.events.collect { event ->
                if (event is TabSetupEvent) {
                    val tabs = event.state.setup.tabItems
                    // Each TabSetupEvent replaces the adapter, with the page count and fragments
                    // taken straight from the received list; a list of three items gives three
                    // pages.
                    binding.viewPagerToolbar.adapter =
                        object : FragmentStateAdapter(this@StudentViewDetailsFragment) {
                            override fun getItemCount() = tabs.size

                            override fun createFragment(position: Int) = tabs[position].fragment
                        }
                    // attach() creates one tab per adapter item and keeps the selected tab and the
                    // visible page in step; each tab's title comes from titleRes at the same
                    // position.
                    TabLayoutMediator(
                        binding.viewpagerTabsType,
                        binding.viewPagerToolbar
                    ) { tab, position -> tab.setText(tabs[position].titleRes) }.attach()
                }
            }
        }
        // The tabs' work on the student (a note or a log entry removed): its progress text from the states, its
        // message from the events.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { DetailsFlowCollector(this@StudentViewDetailsFragment)() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { DetailsStateCollector(this@StudentViewDetailsFragment)() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Every name emitted replaces the toolbar title.
            studentViewModel.studentName.collect { name ->
                binding.toolbar.title = name
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parentFragmentManager.popBackStack()
                }
            }
        )
    }

    override fun bindViewModel() {
        // Lets data-binding expressions in the layout observe LiveData on this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
    }

    companion object {
        /** Read by StudentViewDetailsCollector before it touches the binding. */
        const val stable = 0

        /** Read by the merged tab listener (app.approval.TabSelectionListener) before it moves the pager. */
        const val detailsState = 0
    }
}
