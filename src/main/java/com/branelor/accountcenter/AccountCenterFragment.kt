package com.branelor.accountcenter

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.accountcenter.notifications.AccountCenterClickListener
import app.accountcenter.notifications.AccountCenterHiltFragment
import app.accountcenter.notifications.LanguageSettingsViewModel
import app.accountcenter.notifications.LanguageUpdateCollector
import app.accountcenter.notifications.LanguagesLoader
import app.mappers.ModelMappers
import app.ui.binding4.HomeCardsBinding
import app.ui.dialog.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The account center, as its listeners and its binding (HomeCardsBinding) use it: the language
 * card (its label shows the app's language), the school and profile cards with their pickers, the
 * notification settings card and the log-out button.
 */
@AndroidEntryPoint
class AccountCenterFragment : AccountCenterHiltFragment<HomeCardsBinding>() {

    private val accountViewModel: LanguageSettingsViewModel by viewModels()

    /** Given on attach (AccountCenterHiltFragment); the pickers need it set. */
    @JvmField var mapper: ModelMappers? = null

    fun getViewModel(): LanguageSettingsViewModel = accountViewModel

    override fun getLayoutId(): Int = R.layout.account_center_fragment

    override fun getBaseViewModel(): BaseViewModel = accountViewModel

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(AccountCenterClickListener(this, 0))
        binding.firstCard.setOnClickListener(AccountCenterClickListener(this, 1))
        binding.button.setOnClickListener(AccountCenterClickListener(this, 2))
        binding.thirdCard.setOnClickListener(AccountCenterClickListener(this, 3))
        binding.secondCard.setOnClickListener(AccountCenterClickListener(this, 4))
        binding.firstText.text = accountViewModel.getLanguageSettingsState().value.currentLanguage.name
        viewLifecycleOwner.lifecycleScope.launch {
            LanguagesLoader()(accountViewModel, requireContext())
        }
        // A picked language is applied while the screen is started (LaunchOnStartedCoroutine's body).
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                accountViewModel.updateLanguageEvents.collect(LanguageUpdateCollector(this@AccountCenterFragment))
            }
        }
    }

    override fun bindViewModel() {
        binding.viewModel = accountViewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    companion object {
        /** Read (and dropped) by the account center's listeners before they act. */
        const val DEFAULT_VALUE = 0
    }
}
