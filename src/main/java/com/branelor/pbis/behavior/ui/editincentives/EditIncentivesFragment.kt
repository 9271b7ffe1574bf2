/*
 * Shows the class's incentives in three checkable lists, each with its own adapter and a pair of
 * toggle buttons whose labels follow that list's flag. Taps in the lists, the panels and the
 * bottom buttons only send intents to the activity-scoped view model. The lists, the loading flag,
 * the one-off effects and the state come back through coroutines that collect while the view is
 * started. refreshRewards starts the load in its own coroutine alongside those collectors. Errors
 * and messages share one snackbar path, which also hides the progress bar.
 */
package com.branelor.pbis.behavior.ui.editincentives

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.CommonUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.activity.result.contract.ActivityResultContracts
import app.behavior.events.IncentiveAdapter
import app.databinding.ButtonPairBinding
import app.databinding.IncentivesBaseBinding
import app.dispatch.CollectIncentivesFlow
import app.dispatch.CollectLoadingFlow
import app.dispatch.EditIncentivesViewModel
import app.dispatch.HiltEditIncentivesFragmentBase
import app.download.DownloadHelper
import app.download.FileOpener
import app.ui.dialog.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditIncentivesFragment : HiltEditIncentivesFragmentBase<IncentivesBaseBinding>() {

    /**
     * Registered in a property initializer, since launchers must be registered before the fragment
     * is created. The permission result is a Boolean, and that value is what goes to
     * onAttachmentPicked.
     */
    val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { it?.let { viewModel.onAttachmentPicked(it) } }

    /**
     * Activity-scoped, so the lists and the selection are shared with other fragments of the
     * activity and survive this view.
     */
    val viewModel: EditIncentivesViewModel by activityViewModels()

    override fun getBaseViewModel(): BaseViewModel = viewModel


    /**
     * There is one adapter per list, and createAdapter builds all three the same way.
     */
    lateinit var adapterAdd: IncentiveAdapter
    lateinit var adapterTake: IncentiveAdapter
    lateinit var adapterSpent: IncentiveAdapter

    /**
     * Each flag picks the label pair of one panel in updateToggleLabels. All three start false, so
     * every panel first shows the labels of the false branch.
     */
    @JvmField var addEnabled = false
    @JvmField var takeEnabled = false
    @JvmField var spentEnabled = false

    @Inject
    lateinit var downloadFileManager: DownloadHelper

    @Inject
    lateinit var fileOpener: FileOpener

    /**
     * The storage permission manager as the click listener reads it (EditIncentivesClickListener case 4,
     * before API 29): the injected [fileOpener], which the Hilt base hands over with it.
     */
    @JvmField
    var permissionManager: FileOpener? = null

    override fun getLayoutId(): Int = R.layout.incentives_base


    override fun setupViews() {

        // The adapters are created each time setupViews runs, so every new view gets fresh
        // adapters wired to the view model.
        adapterAdd = createAdapter()
        adapterTake = createAdapter()
        adapterSpent = createAdapter()


        with(binding) {

            incentivesList.adapter = adapterAdd
            // Each list gets its own DefaultItemAnimator, because an animator instance belongs to
            // a single RecyclerView.
            incentivesList.itemAnimator = DefaultItemAnimator()

            studentsList.adapter = adapterTake
            studentsList.itemAnimator = DefaultItemAnimator()

            historyList.adapter = adapterSpent
            historyList.itemAnimator = DefaultItemAnimator()
        }


        // The view model's one-off effects: a type with no incentives shows its message.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            CollectIncentivesFlow().dispatch(this@EditIncentivesFragment)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Called from a coroutine, so refreshRewards runs only once the view has started.
            viewModel.refreshRewards()
        }


        // The class's incentives, each list those of its type (CollectLoadingFlow).
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            CollectLoadingFlow().dispatch(this@EditIncentivesFragment)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Every state emission relabels all three panels. The labels come from the flags, not
            // from the emitted value.
            viewModel.state.collect {
                // The pairing is incentivesButtonPanel with addEnabled, secondPanel with
                // takeEnabled and firstPanel with spentEnabled.
                updateToggleLabels(binding.incentivesButtonPanel, addEnabled)
                updateToggleLabels(binding.secondPanel, takeEnabled)
                updateToggleLabels(binding.firstPanel, spentEnabled)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.loading.collect { loading ->
                binding.progressBar.isVisible = loading
            }
        }

        binding.editButton.setOnClickListener {
            viewModel.onEditButtonClicked()
        }

        // Every panel's first button sends the same intent, and so does every second button, so
        // the view model receives no panel identity.
        binding.incentivesButtonPanel.firstButton.setOnClickListener {
            viewModel.onPanelButton1Clicked()
        }

        binding.nextButton.setOnClickListener {
            viewModel.onNextButtonPressed()
        }

        binding.secondPanel.firstButton.setOnClickListener {
            viewModel.onPanelButton1Clicked()
        }

        binding.prevButton.setOnClickListener {
            viewModel.onPreviousButtonPressed()
        }

        binding.firstPanel.firstButton.setOnClickListener {
            viewModel.onPanelButton1Clicked()
        }

        binding.addButton.setOnClickListener {
            viewModel.onAddButtonPressed()
        }

        binding.cancelButton.setOnClickListener {
            viewModel.onEditButtonClicked()
        }

        binding.deleteButton.setOnClickListener {
            viewModel.onDeleteButtonPressed()
        }

        // The toolbar arrow goes to the base view model, which is this same view model.
        binding.toolbar.setNavigationOnClickListener {
            baseViewModel.onBackButtonPressed()
        }

        binding.incentivesButtonPanel.secondButton.setOnClickListener {
            viewModel.onPanelButton2Clicked()
        }

        binding.secondPanel.secondButton.setOnClickListener {
            viewModel.onPanelButton2Clicked()
        }

        binding.firstPanel.secondButton.setOnClickListener {
            viewModel.onPanelButton2Clicked()
        }

        binding.saveButton.setOnClickListener {
            viewModel.onSaveButtonPressed()
        }
    }

    fun showError(@StringRes messageRes: Int, isError: Boolean) {
        CommonUtils.showSnackbar(
            binding.root,
            getString(messageRes),
            isError = isError
        )
        // Hiding the progress bar here ends any visible loading when a message appears, until
        // loading emits again.
        binding.progressBar.visibility = View.GONE
    }

    /**
     * When isSecondState is true, the second button gets the index label and the first gets the
     * cancel label. When it is false, the second gets the cancel label, the first gets the add-all
     * label, and the view model's incentives collection is emptied.
     */
    fun updateToggleLabels(buttons: ButtonPairBinding, isSecondState: Boolean) {
        with(buttons) {
            if (isSecondState) {
                secondButton.text = getString(R.string.text_index_number_template)
                firstButton.text = getString(R.string.button_text_cancel_context)
            } else {
                secondButton.text = getString(R.string.button_text_cancel_context)
                firstButton.text = getString(R.string.button_text_add_all_incentive)
                // This runs on every state emission while the panel's flag is false.
                viewModel.incentives.clear()
            }
        }
    }

    /**
     * Ticking a row in any list calls selectAllIncentives with that row's incentive. The
     * attachment tap ignores its URL and only calls onAddAttachment. showCheckbox turns on the row
     * checkboxes.
     */
    private fun createAdapter(): IncentiveAdapter = IncentiveAdapter(
        onSelectionChanged = { viewModel.selectAllIncentives(it) },
        onAddAttachment = { viewModel.onAddAttachment() },
        showCheckbox = true
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // The download helper is unregistered from the activity whenever this view is destroyed.
        downloadFileManager.unregister(requireActivity())
    }

    /** Shows [messageRes] on the snackbar as a plain message (FragmentCallback1's message case). */
    fun showMessage(@StringRes messageRes: Int) = showError(messageRes, false)

    companion object {
        /** The companion's constant as the click and coroutine bodies read it (ShowMessageSuspendLambda, ReloadIncentivesSuspendLambda). */
        const val defaultValue = 0

        /** Shows a message on [fragment]'s snackbar (ShowMessageSuspendLambda, after the reward passes download). */
        @JvmStatic
        fun showMessage(fragment: EditIncentivesFragment, messageId: Int, isError: Boolean) =
            fragment.showError(messageId, isError)
    }
}
