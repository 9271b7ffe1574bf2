/*
 * Screen for account notification settings, backed by AccountNotificationsViewModel and the Hilt
 * base fragment. setupViews routes the toolbar and one card to onNotificationClickEvent, sets
 * which sections show, hands the view model to the binding, and reacts to section events while the
 * screen is started. A finished save closes the screen, and an error or success shows a short
 * snackbar. bindViewModel only re-assigns the binding's current value, so setupViews must set it.
 */
package com.branelor.accountcenter

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.accountcenter.notifications.AccountNotificationsViewModel
import app.accountcenter.notifications.NotificationsHiltFragment
import app.ui.binding4.CardsToolbarBinding
import app.ui.dialog.BaseViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment : NotificationsHiltFragment<CardsToolbarBinding>() {

    /**
     * Scoped to this fragment; getBaseViewModel returns this same instance so the base class works
     * with it too.
     */
    val viewModel: AccountNotificationsViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.notifications_fragment
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun setupViews() {

        binding.apply {

            toolbar.setNavigationOnClickListener {
                onNotificationClickEvent(AccountNotificationsTypeNavigation.HOME)
            }

            // Read once during setup, so later changes to roomsEnabled do not re-toggle the
            // layout.
            myRoomsNotificationLayout.isVisible = viewModel.roomsEnabled

            // Binding expressions in the layout need this set before they can show view model
            // state.
            mViewModel = viewModel

            cardFourth.setOnClickListener {
                onNotificationClickEvent(AccountNotificationsTypeNavigation.SCHOOLS)
            }

            lifecycleScope.launch {
                // Each event is handled in the callback given to launchRepeatOnStarted.
                launchRepeatOnStarted { event: NotificationSectionEvent ->
                    when (event) {
                        NotificationSectionEvent.onSaveFinishEvent -> {
                            // Closes this screen by popping the parent fragment manager's back
                            // stack.
                            parentFragmentManager.popBackStack()
                        }
                        NotificationSectionEvent.ShowErrorEvent -> {
                            // requireView throws if the view is already gone when the event
                            // arrives.
                            Snackbar.make(requireView(), getString(R.string.error_message), Snackbar.LENGTH_SHORT).show()
                        }
                        NotificationSectionEvent.ShowNoErrorEvent -> {
                            Snackbar.make(requireView(), getString(R.string.your_changes_have_been_saved), Snackbar.LENGTH_SHORT).show()
                        }
                    }

                }
            }

            // The announcements card is only shown while its feature flag is enabled
            binding.cardFirst.isVisible =
                viewModel.flagManager.isEnabled("my_rooms_notification_preferences_announcements")

        }
    }

    override fun bindViewModel() {
        // Re-applies the view model already held by the binding
        binding.mViewModel = binding.mViewModel
    }

    companion object {
        /** Read by the notifications listeners and collectors (NotificationsClickListener, NotificationsToggleUpdater). */
        const val DEFAULT_VALUE = 0
    }
}
