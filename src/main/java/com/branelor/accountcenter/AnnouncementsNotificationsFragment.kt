package com.branelor.accountcenter

import androidx.fragment.app.viewModels
import app.accountcenter.notifications.AnnouncementsNotificationsHiltFragment
import app.accountcenter.notifications.AnnouncementsNotificationsViewModel
import app.accountcenter.notifications.AnnouncementsEmailSwitchListener
import app.accountcenter.notifications.NavigateUpClickListener
import app.ui.binding4.SwitchToolbarBinding
import app.ui.dialog.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The announcements e-mail setting: the toolbar goes back (NavigateUpClickListener) and the switch
 * writes the preference (its per-case switch listener); the binding shows the view model's state.
 */
@AndroidEntryPoint
class AnnouncementsNotificationsFragment : AnnouncementsNotificationsHiltFragment<SwitchToolbarBinding>() {

    @JvmField
    val viewModelDelegate: Lazy<AnnouncementsNotificationsViewModel> = viewModels()

    override fun getLayoutId(): Int = R.layout.announcements_notifications_fragment

    override fun getBaseViewModel(): BaseViewModel = viewModelDelegate.value

    override fun setupViews() {
        binding.viewModel = viewModelDelegate.value
        binding.toolbar.setNavigationOnClickListener(NavigateUpClickListener(this))
        binding.toggleSwitch.setOnCheckedChangeListener(AnnouncementsEmailSwitchListener(viewModelDelegate))
    }
}
