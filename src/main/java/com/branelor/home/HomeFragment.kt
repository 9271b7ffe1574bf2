package com.branelor.home

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y0_2
import app.badge.BadgeInfo
import app.badge.BadgeListener
import app.ui.binding4.SectionsFabBinding
import dagger.hilt.android.AndroidEntryPoint
import app.home.HiltFragment
import app.home.HomeClickListener
import app.home.HomeViewModel
import app.home.SectionsUpdateHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.mappers.ModelMappers
import com.google.android.material.transition.MaterialSharedAxis
import app.ui.dialog.BaseViewModel

@AndroidEntryPoint
class HomeFragment : HiltFragment<SectionsFabBinding>(), BadgeListener {

    val viewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var sectionAdapter: ModelMappers

    private var selectedSectionId: Long = 0L

    // The section last selected in the menu (SectionsUpdateHandler), reselected when the menu is rebuilt; 0 = none yet.
    var lastSelectedId: Long = 0L

    override fun getLayoutId(): Int {
        return R.layout.home_fragment
    }

    override fun setupViews() {
        getActivity()?.setTitle(getString(R.string.app_client_name))
        binding.sectionsMenu.setOnSectionSelectedListener(this)
        // The section list with its counts rebuilds the menu (SectionsUpdateHandler 0) before the
        // counts are shown on it; the stored section is then selected in it (SectionsUpdateHandler 1).
        viewModel.unreadBadges.observe(viewLifecycleOwner) { sections -> SectionsUpdateHandler(this, 0).invoke(sections) }
        viewModel.preferencesLiveData.observe(viewLifecycleOwner) { sectionId -> if (sectionId != null) SectionsUpdateHandler(this, 1).invoke(sectionId) }
        viewModel.unreadBadges.observe(viewLifecycleOwner) { badges ->
            binding.sectionsMenu.setBadges(badges)
        }
        binding.retryButton.setOnClickListener(HomeClickListener(this, 0))
        binding.addButton.setOnClickListener(HomeClickListener(this, 1))
        binding.statusText.setOnClickListener(HomeClickListener(this, 2))
        // The user's name opens the account center (log out, language, notification settings).
        binding.subtitleText.setOnClickListener { findNavController().navigate(R.id.accountCenterFragment) }
        // A null value leaves selectedSectionId at its last value, 0 until the first non-null
        // arrives.
        viewModel.preferencesLiveData.observe(viewLifecycleOwner) { sectionId ->
            if (sectionId != null) {
                selectedSectionId = sectionId
            }
        }
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupTransitions() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    }

    override fun onClear() {}

    override fun onBadgeChanged(section: BadgeInfo) {
        val cached: Long = section.badgeId
        val currentSection: Long? = viewModel.preferencesLiveData.value
        // A null preference means no section is stored yet, so any badge tap is treated as a new
        // selection.
        if (currentSection == null || cached != currentSection) {
            val selectedId = section.badgeId
            // selectSection runs in a coroutine, so the stored section changes after this call
            // returns.
            viewModel.viewModelScope.launch {
                viewModel.selectSection(selectedId)
            }
        } else {
            // Selecting the section that is already shown triggers the button action
            binding.addButton.performClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the fragment switches the activity back to Theme_Client with the false flag,
        // reversing the change made in onResume.
        y0_2.s0(requireActivity(), R.style.Theme_Client, false)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reapplies AppTheme, so returning from another screen restores it.
        y0_2.s0(requireActivity(), R.style.AppTheme, true)
    }

    companion object {
        // Read (and dropped) by the click and checkbox listeners before they act.
        const val INITIAL_INDEX = 0
    }
}
