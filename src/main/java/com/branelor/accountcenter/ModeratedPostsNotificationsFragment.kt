package com.branelor.accountcenter

import androidx.fragment.app.viewModels
import app.accountcenter.notifications.ModeratedPostsNotificationsHiltFragment
import app.accountcenter.notifications.ModeratedPostsViewModel
import app.accountcenter.notifications.ModeratedPostsSwitchListener
import app.accountcenter.notifications.NavigateUpClickListener
import app.ui.binding4.ToolbarSwitchBinding
import app.ui.dialog.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The moderated posts setting: the toolbar goes back (NavigateUpClickListener) and the switch
 * writes the preference (its per-case switch listener); the binding shows the view model's state.
 */
@AndroidEntryPoint
class ModeratedPostsNotificationsFragment : ModeratedPostsNotificationsHiltFragment<ToolbarSwitchBinding>() {

    @JvmField
    val viewModelDelegate: Lazy<ModeratedPostsViewModel> = viewModels()

    override fun getLayoutId(): Int = R.layout.moderated_posts_notifications_fragment

    override fun getBaseViewModel(): BaseViewModel = viewModelDelegate.value

    override fun setupViews() {
        binding.mViewModel = viewModelDelegate.value
        binding.toolbar.setNavigationOnClickListener(NavigateUpClickListener(this))
        binding.toggle.setOnCheckedChangeListener(ModeratedPostsSwitchListener(viewModelDelegate))
    }
}
