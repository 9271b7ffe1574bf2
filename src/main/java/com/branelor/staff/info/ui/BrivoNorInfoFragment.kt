/*
 * Shows groups as tabbed pages. A GroupsController backs the pager, the tab strip follows the
 * pager, and the page list comes from the view model's tabs LiveData. syncTabs is launched once
 * the fragment starts, and each tab list it leads to is submitted to the adapter. Picking a group
 * casts its id, name and members to String and navigates through the view model to the members
 * screen.
 */
package com.branelor.staff.info.ui

import app.groups.list.GroupsController
import app.brivonor.HiltInfoFragmentBase
import app.brivonor.BrivoNorInfoViewModel
import app.brivonor.ActionBrivoNorInfoFragmentToBrivoNorGroupMembers
import app.brivonor.syncTabs
import app.brivonor.tabs
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.BaseViewModel
import binding.BaseToolbarPagerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrivoNorInfoFragment :
    HiltInfoFragmentBase<BaseToolbarPagerBinding>() {

    private val infoViewModel: BrivoNorInfoViewModel by viewModels()
    /**
     * lateinit: reading it before observeState assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var infoPagerAdapter: GroupsController

    override fun getLayoutId(): Int = R.layout.staff_rooms_info_fragment

    override fun getBaseViewModel(): BaseViewModel {
        return infoViewModel
    }

    override fun observeState() {
        // The adapter needs a context, so it is created here rather than at construction. A
        // group's row opens its members.
        infoPagerAdapter = GroupsController(requireContext()) { groupId: Any?, groupName: Any?, groupMembers: Any? ->
            infoViewModel.navigate(ActionBrivoNorInfoFragmentToBrivoNorGroupMembers(groupId as String, groupName as String, groupMembers as String))
        }
        binding.pager.adapter = infoPagerAdapter

        // Links tabs and pager so selecting either moves the other; tab titles come from the
        // pager's adapter, so this follows setting it.
        binding.tabs.setupWithViewPager(binding.pager)

        // launchWhenStarted suspends the block whenever the fragment drops below STARTED, and it
        // follows the fragment's lifecycle rather than the view's.
        lifecycleScope.launchWhenStarted {
            infoViewModel.syncTabs()
        }

        // Each emitted list replaces the pager's pages.
        infoViewModel.tabs.observe(viewLifecycleOwner, Observer { tabs ->
            infoPagerAdapter.submitList(tabs)
        })
    }

    override fun setupViews() {
        binding.apply {
            viewModel = infoViewModel
            lifecycleOwner = this@BrivoNorInfoFragment
        }
    }

}
