/*
 * Shows the members of one group in a list under a toolbar, with the group coming in through
 * navigation arguments. observeState asks the view model to load members for args.groupId and
 * gives each Success state's list to the adapter. A state other than Success raises
 * UnsupportedOperationException. setupViews binds the view model, adapter, row spacing and a
 * GroupUi header built from the same arguments.
 */
package com.branelor.staff.info.ui

import app.groups.list.ChildAdapter
import app.recycler.SpacingItemDecoration
import app.brivonor.GroupUi
import app.brivonor.HiltFragmentBase
import brivonor.StaffGroupMembersState
import app.brivonor.BrivoNorGroupMembersFragmentArgs
import app.brivonor.BrivoNorGroupMembersViewModel
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.dialog.BaseViewModel
import binding.BaseListToolbarBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrivoNorGroupMembersFragment :
    HiltFragmentBase<BaseListToolbarBinding>() {

    companion object {
        /**
         * Spacing value that goes through y0_2.u before it reaches SpacingItemDecoration for the
         * member list.
         */
        private const val MEMBER_ITEM_DECORATION_DP = 16
    }

    /**
     * Scoped to this fragment, so loaded state survives view recreation but not the fragment
     * itself.
     */
    private val viewModel: BrivoNorGroupMembersViewModel by viewModels()
    /**
     * groupId decides which members load, and all three arguments fill the header.
     */
    private val args: BrivoNorGroupMembersFragmentArgs by navArgs()

    /**
     * Built once per fragment, so a recreated view gets the same adapter instance back.
     */
    private val membersAdapter = ChildAdapter()

    override fun getLayoutId(): Int = R.layout.staff_rooms_info_groups_members_fragment

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeState() {
        // Loading is requested each time observeState runs, not only on first creation.
        viewModel.loadItems(
            args.groupId
        )
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // new view registers its own.
        viewModel.membersState.observe(viewLifecycleOwner, Observer { items ->
            when (items) {
                is StaffGroupMembersState.Success -> {
                    membersAdapter.submitList(items.groupChildDTO)
                }
                else -> throw UnsupportedOperationException("Not Implemented yet")
            }
        })
    }

    override fun setupViews() {
        binding.apply {
            viewModel = this@BrivoNorGroupMembersFragment.viewModel
            list.adapter = membersAdapter
            list.addItemDecoration(SpacingItemDecoration(y0_2.u(MEMBER_ITEM_DECORATION_DP)))
            // The header shows only the passed-in name and member count, not anything the view
            // model loads.
            item = GroupUi(
                args.groupId,
                args.groupName,
                args.groupMembers
            )
            // Back on the toolbar pops this screen off the navigation back stack.
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // Lets binding expressions that read LiveData on the view model refresh as it changes.
            lifecycleOwner = this@BrivoNorGroupMembersFragment
        }
    }
}
