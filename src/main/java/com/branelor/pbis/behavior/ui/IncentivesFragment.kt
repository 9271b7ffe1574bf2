package com.branelor.pbis.behavior.ui

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.CommonUtils
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.behavior.events.BehaviorViewModel
import app.behavior.events.HiltIncentivesFragmentBase
import app.behavior.events.IncentiveAdapter
import app.behavior.events.IncentivesFragmentArgs
import app.behavior.events.IncentivesClickListener
import app.behavior.events.IncentivesFlowCollectorOne
import app.behavior.events.SelectIncentiveEvent
import app.behavior.events.ToAddEditIncentiveAction
import app.behavior.events.UpdateTotalsLambda
import app.behavior.events.collectIncentives
import app.databinding.ScreenBinding2
import app.download.DownloadHelper
import app.ui.dialog.BaseViewModel
import com.branelor.pbis.behavior.models.IncentiveType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IncentivesFragment : HiltIncentivesFragmentBase<ScreenBinding2>() {

    /**
     * Shared with the host activity, so state such as loaded incentives survives this fragment's
     * view being recreated.
     */
    val viewModel: BehaviorViewModel by activityViewModels()
    @JvmField val navArgs: Lazy<IncentivesFragmentArgs> = navArgs()
    lateinit var adapter: IncentiveAdapter

    @Inject
    lateinit var downloadFileManager: DownloadHelper

    override fun getBaseViewModel(): BaseViewModel
        = viewModel

    override fun getLayoutId(): Int
        = R.layout.screen

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            baseViewModel.onBackButtonPressed()
        }

        // Item taps only pass the URL to the view model; the download itself starts from the
        // DownloadAttachment effect below.
        // A row's tick goes to the view model, which copies it to its listed incentive of that id: the row may still
        // hold an equal incentive of the list the loaded one replaced (the adapter's diff keeps rows of equal items).
        // A ticked reward also works out the points left, which the caption then shows (UpdateTotalsLambda).
        adapter = IncentiveAdapter(onSelectionChanged = {
            viewModel.onAction(SelectIncentiveEvent(it))
            if (it.type == IncentiveType.INCENTIVE_REWARD) viewLifecycleOwner.lifecycleScope.launch(block = updateTotals())
        }, onAddAttachment = { url ->
            viewModel.downloadAttachment(url)
        })
        binding.recyclerView.adapter = adapter

        // Observe incentives list
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emission replaces the adapter contents, so the empty-state check always sees
            // the complete current list.
            viewModel.incentives.collect { incentives ->
                adapter.submitList(incentives)

                // Show/hide empty state
                if (incentives.isEmpty() && !viewModel.loading.value) {
                    binding.emptyLabel.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else if (incentives.isNotEmpty()) {
                    binding.emptyLabel.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }
        }

        // Observe loading state
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.loading.collect { isLoading ->
                binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE

                // Hides the list and the empty label while the progress bar shows; the incentives
                // collector makes one of them visible again on its next emission.
                if (isLoading) {
                    binding.emptyLabel.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                }
            }
        }

        // Observe student name for dynamic title
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.studentName.collect { studentName ->
                if (!studentName.isNullOrEmpty()) {
                    val title = getString(
                        R.string.screen_title_template,
                        studentName
                    )
                    binding.toolbar.title = title
                }
            }
        }

        // Observe effects
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collect { effect ->
                when (effect) {
                    BehaviorEffect.NavigateBack -> {
                        findNavController().popBackStack()
                    }

                    is BehaviorEffect.DownloadAttachment -> {
                        // The activity is cast to AppCompatActivity, so this screen must be hosted
                        // by one.
                        downloadFileManager.downloadFile(
                            requireActivity() as AppCompatActivity,
                            effect.url,
                            getString(R.string.dialog_message_received_award)
                        )
                    }
                }
            }
        }

        // Observe error messages
        viewModel.error.observe(viewLifecycleOwner) {
            // Clears the error after the snackbar shows, so the same error does not show again
            // when the view is recreated and observing starts again.
            viewModel.error.value?.let {
                showError(R.string.generic_error_message, true)
                viewModel.errorShown()
            }
        }

        // The screen's states (the list's progress, the rewards' points) and its events (the give button on while an
        // incentive is ticked, the messages, the points left), as IncentivesUiStateCollector shows them.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectIncentives(this@IncentivesFragment) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { IncentivesFlowCollectorOne(this@IncentivesFragment) }

        // Starts loading only once the view is at least STARTED, after the collectors above are
        // launched.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The view model loads the incentives of this screen's type.
            viewModel.incentiveType.value = navArgs.value.incentiveType
            viewModel.loadIncentives()
        }

        // The edit button opens the edit incentives screen, the add button the add/edit form (the
        // incentive selected as IncentivesUiStateCollector navigates with it, ToAddEditIncentiveAction).
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.editIncentivesOpened.collect { findNavController().navigate(R.id.editIncentivesFragment) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.incentiveFormOpened.collect { incentive -> findNavController().navigate(ToAddEditIncentiveAction(incentive)) }
        }

        // The give button acts by the screen's type (IncentivesClickListener): on the add points screen it hands the
        // selected incentives to the selected students.
        binding.giveButton.setOnClickListener(IncentivesClickListener(this, 4))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.incentivesGiven.collect { viewModel.giveIncentives() }
        }

        binding.editButton.setOnClickListener {
            viewModel.onEditIncentivesClicked()
        }

        binding.addButton.setOnClickListener {
            viewModel.onAddIncentiveClicked()
        }

        // The callback is tied to the fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                baseViewModel.onBackButtonPressed()
            }
        })

        binding.historyButton.setOnClickListener {
            viewModel.onHistoryClicked()
        }

        // Replaces the listener set on the same button above
        binding.editButton.setOnClickListener {
            viewModel.onEditIncentivesClicked()
        }

        // The dispatcher runs the most recently added enabled callback, so this pop takes the back
        // press before the earlier view-model callback.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

    /** UpdateTotalsLambda as the block of a launch. */
    @Suppress("UNCHECKED_CAST")
    private fun updateTotals() = (UpdateTotalsLambda(this, null) as Any) as suspend CoroutineScope.() -> Unit

    override fun bindViewModel() {
        binding.viewModel = viewModel
        // The layout binds to the view model, and this owner lets its observable fields update the
        // views.
        binding.lifecycleOwner = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the helper is detached from the activity on every view teardown,
        // including when the back stack is popped.
        downloadFileManager.unregister(requireActivity())
    }

    fun showError(@StringRes messageRes: Int, isError: Boolean) {
        CommonUtils.showSnackbar(
            binding.root,
            getString(messageRes),
            isError = isError
        )
        // Hides the progress bar so a failed load does not leave the spinner showing alongside the
        // error.
        binding.progress.visibility = View.GONE
    }

    companion object {
        /** The companion's constant as the loading and download lambdas read it (ShowLoadingLambda, IncentivesDownloadLambda). */
        const val CLASS_INIT = 0

        /** The same constant as the incentives collectors read it (IncentivesUiStateCollector, IncentivesLoadCoroutine). */
        const val defaultValue = 0

        /** Shows a message on [fragment]'s snackbar (IncentivesDownloadLambda, after the reward passes download). */
        @JvmStatic
        fun showMessage(fragment: IncentivesFragment, messageId: Int, isError: Boolean) =
            fragment.showError(messageId, isError)
    }
}
