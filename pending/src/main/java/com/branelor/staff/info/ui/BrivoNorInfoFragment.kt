package com.branelor.staff.info.ui

import app.groups.list.GroupsController
import app.brivonor.HiltInfoFragmentBase
import app.brivonor.BrivoNorInfoViewModel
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
    private lateinit var infoPagerAdapter: GroupsController

    /** The view model, as RoomInfoLoader and RoomInfoLambda read it. */
    fun getInfoViewModel(): BrivoNorInfoViewModel = infoViewModel

    override fun getLayoutId(): Int = R.layout.fragment_staff_room_info

    override fun getBaseViewModel(): BaseViewModel {
        return infoViewModel
    }

    override fun observeState() {
        // The adapter needs a context, so it is created here rather than at construction. Tab
        // call-to-actions go to the view model as deeplinks.
        infoPagerAdapter = GroupsController(requireContext()) { callToAction ->
            infoViewModel.deeplinkCallToAction(callToAction)
        }
        binding.pager.adapter = infoPagerAdapter

        // Tabs take their titles from the pager adapter, so the adapter must be set first.
        binding.tabs.setupWithViewPager(binding.pager)

        // Tabs sync only once the fragment is started, and the sync is suspended while stopped.
        lifecycleScope.launchWhenStarted {
            infoViewModel.syncTabs()
        }

        // Tab lists are observed with the view lifecycle, so updates stop when the view is
        // destroyed.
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
