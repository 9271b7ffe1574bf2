package com.branelor.pbis.behavior.ui

import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.y0_2
import androidx.recyclerview.widget.GridLayoutManager
import app.behavior.events.HiltIconsFragmentBase
import app.behavior.events.IconAdapter
import app.behavior.events.IconsLibraryViewModel
import app.behavior.events.IconsStateCollector
import app.behavior.events.SelectIconEvent
import app.behavior.events.SelectedIconCollector
import app.ui.dialog.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListToolbarBaseBinding
import flow.collectWithLifecycle
import pbis.models.PbisIconUI

@AndroidEntryPoint
class IconsLibraryFragment : HiltIconsFragmentBase<ListToolbarBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.list_toolbar_base
    }

    lateinit var adapter: IconAdapter
    private val viewModel: IconsLibraryViewModel by activityViewModels()

    /** The shared icons view model, for the click relays (TaggedClickListener). */
    fun getIconsViewModel(): IconsLibraryViewModel = viewModel

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }

        adapter = IconAdapter { icon ->
            viewModel.selectIcon(SelectIconEvent(icon as PbisIconUI))
        }

        // A grid with a span count of 1 lays out one icon per row.
        val gridLayout = GridLayoutManager(context, 1)
        binding.recyclerView.run {
            layoutManager = gridLayout
            adapter = this@IconsLibraryFragment.adapter
        }

        // Both collections are tied to the view lifecycle, so they stop when the view is destroyed
        // and do not touch a dead binding.
        // The icon states: the wait band shows while loading and goes once the icons are listed
        // (IconsStateCollector).
        viewModel.loading.collectWithLifecycle(viewLifecycleOwner) {
            IconsStateCollector(this, null).invoke(it, null)
        }
        // A chosen icon goes back to the calling screen, and no icon shows the error message
        // (SelectedIconCollector).
        viewModel.events.collectWithLifecycle(viewLifecycleOwner) {
            SelectedIconCollector(this, null).invoke(it, null)
        }

        // System back goes through the view model, the same path as the toolbar's navigation icon.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.navigateBack()
        }
    }

    override fun bindViewModel() {
        binding.lifecycleOwner = this
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    private fun showInfoSnackbar() {
        val snackbarView = binding.root
        val message = getString(R.string.you_need_internet_connection)
        y0_2.A0(snackbarView, message, true, 12)
    }

    companion object {
        const val NOTE_FIELD_INDEX = 0

        /** Shows the screen's error message (the collectors' call for a missing icon or a failed load). */
        @JvmStatic
        fun showError(fragment: IconsLibraryFragment) = fragment.showInfoSnackbar()
    }
}
