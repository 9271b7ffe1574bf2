package com.branelor.accountcenter

import androidx.fragment.app.viewModels
import app.accountcenter.notifications.MessagesNotificationsHiltFragment
import app.accountcenter.notifications.NotificationPreferencesViewModel
import app.accountcenter.notifications.ChatEmailSwitchListener
import app.accountcenter.notifications.NavigateUpClickListener
import app.ui.binding4.SettingsToolbarBinding
import app.ui.dialog.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The chat e-mail setting: the toolbar goes back (NavigateUpClickListener) and the switch writes
 * the preference (its per-case switch listener); the binding shows the view model's state.
 */
@AndroidEntryPoint
class MessagesNotificationsFragment : MessagesNotificationsHiltFragment<SettingsToolbarBinding>() {

    @JvmField
    val viewModelDelegate: Lazy<NotificationPreferencesViewModel> = viewModels()

    override fun getLayoutId(): Int = R.layout.messages_notifications_fragment

    override fun getBaseViewModel(): BaseViewModel = viewModelDelegate.value

    override fun setupViews() {
        binding.mViewModel = viewModelDelegate.value
        binding.toolbar.setNavigationOnClickListener(NavigateUpClickListener(this))
        binding.toggle.setOnCheckedChangeListener(ChatEmailSwitchListener(viewModelDelegate))
    }
}
