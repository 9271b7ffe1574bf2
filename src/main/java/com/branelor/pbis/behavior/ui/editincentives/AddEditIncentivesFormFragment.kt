/*
 * Drives the add or edit form for one incentive. It loads the incentive from the navigation
 * arguments, or a default one when none is passed, into the shared view model. It then redraws the
 * name, value, character counter, photo and save button from the view model's state. User input
 * goes back as intents: the typed name and value, the step buttons, the icon result from another
 * screen, save, cancel and delete. The state, the loading flag, the form output and the one-off
 * effects are collected separately, each redrawing only its own part of the screen.
 */
package com.branelor.pbis.behavior.ui.editincentives

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.CommonUtils
import androidx.navigation.fragment.navArgs
import app.databinding.FormEditBaseBinding
import app.dispatch.AddEditIncentivesViewModel
import app.dispatch.HiltEditIncentivesFormFragmentBase
import app.dispatch.IncentiveFormArgs
import app.dispatch.IncentiveEffectHandler
import app.dispatch.IncentiveFormClickListener
import app.dispatch.IncentiveFormStateHandler
import app.flow.collectWith
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.flow.collectWithLifecycle
import app.ui.dialog.BaseViewModel
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddEditIncentivesFormFragment :
    HiltEditIncentivesFormFragmentBase<FormEditBaseBinding>() {

    /**
     * Scoped to the activity, so this instance and its state are shared with other fragments of
     * the same activity and outlive this view.
     */
    val viewModel: AddEditIncentivesViewModel by activityViewModels()
    private val navArgs by navArgs<IncentiveFormArgs>()

    override fun getBaseViewModel(): BaseViewModel
        = viewModel

    override fun getLayoutId(): Int
        = R.layout.form_edit_base

    override fun setupViews() {
        // The toolbar arrow, backButton and cancelButton all end in onCancelButtonPressed on one
        // instance, because getBaseViewModel returns viewModel.
        binding.toolbar.setNavigationOnClickListener {
            baseViewModel.onCancelButtonPressed()
        }

        // Marks the title, value and icon labels as required fields.
        CommonUtils.markAsRequired(binding.tvPointTitle)
        CommonUtils.markAsRequired(binding.tvPointValue)
        CommonUtils.markAsRequired(binding.tvPointIcon)

        viewModel.state.collectWithLifecycle(viewLifecycleOwner) { state ->
            when (state) {
                is IncentiveFormState.Idle -> {
                    // Idle is the editable form: the save button follows the view model's flag and
                    // the fields are refilled from the state's incentive.
                    binding.addButton.isEnabled = state.addButtonEnabled
                    populateIncentive(state.incentiveUI)
                    // setText in populateIncentive leaves the cursor at the start; this moves it
                    // after the last character, for example to 7 for a 7-letter name.
                    binding.etPointTitle.setSelection(binding.etPointTitle.length())

                    // An empty URL shows the placeholder drawable, so a photo from an earlier
                    // state does not stay on screen.
                    if (state.photoUrl.isNotEmpty()) {
                        loadImage(state.photoUrl)
                    } else {
                        binding.photoImage.setImageResource(app.ui.R.drawable.ic_placeholder_photo)
                    }
                }

                is IncentiveFormState.Loading -> {
                    binding.loader.isVisible = true
                    // The save button is disabled while loading, so it cannot be pressed again
                    // until Success or Error arrives.
                    binding.addButton.isEnabled = false
                }

                is IncentiveFormState.Success -> {
                    binding.loader.isVisible = false
                    // After a success the button stays off. Unlike Idle, the photo is only
                    // replaced when a URL came back, with no fallback to the placeholder.
                    binding.addButton.isEnabled = false
                    populateIncentive(state.incentiveUI)

                    if (state.photoUrl.isNotEmpty()) {
                        loadImage(state.photoUrl)
                    }
                }

                is IncentiveFormState.Error -> {
                    binding.loader.isVisible = false
                    // Error re-enables saving so the user can retry; the fields keep what was
                    // typed.
                    binding.addButton.isEnabled = true
                }
            }
        }

        // The separate loading flag also drives the loader, so its visibility can change between
        // state emissions.
        viewModel.loading.collectWithLifecycle(viewLifecycleOwner) { loading ->
            binding.loader.isVisible = loading
        }

        // Setup click listeners
        binding.addButton.setOnClickListener {
            viewModel.onSaveButtonPressed()
        }

        binding.backButton.setOnClickListener {
            viewModel.onCancelButtonPressed()
        }

        binding.iconButton.setOnClickListener {
            viewModel.onIconButtonPressed()
        }

        binding.cancelButton.setOnClickListener {
            baseViewModel.onCancelButtonPressed()
        }

        // The value: typed, or stepped down and up by the view model's intents.
        binding.descriptionInput.doAfterTextChanged { text -> viewModel.onValueChanged(text.toString()) }
        // Both step buttons share one listener class; the number passed with the fragment selects
        // which action it runs.
        binding.decreaseButton.setOnClickListener(IncentiveFormClickListener(this, 2))
        binding.increaseButton.setOnClickListener(IncentiveFormClickListener(this, 3))

        // The view model's form state (add or edit mode: the title and, in edit mode, Delete) and its one-off effects (a
        // save's or a delete's outcome, the delete dialog, the stepped value, the icon library).
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector gets its own launch because collecting suspends until the view's
            // scope is cancelled, so a single coroutine would never reach the second collectWith.
            collectWith(viewModel.output, IncentiveFormStateHandler(this@AddEditIncentivesFormFragment, null))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectWith(viewModel.channelFlow, IncentiveEffectHandler(this@AddEditIncentivesFormFragment, null))
        }
    }

    override fun onFragmentCreated() {
        // A missing incentive argument falls back to a default PbisIncentiveUI, so the view model
        // always receives an incentive.
        viewModel.loadIncentive(navArgs.incentive ?: PbisIncentiveUI())

        // The icon picker reports its choice under the key selectedIcon, and the whole result
        // bundle goes to the view model to read.
        setFragmentResultListener("selectedIcon") { _, bundle ->
            viewModel.onIconSelected(bundle)
        }
    }

    fun loadImage(imageLink: String) {
        // Glide ties the request to this fragment's lifecycle and crops the image to fill
        // photoImage.
        Glide.with(this)
            .load(imageLink)
            .centerCrop()
            .into(binding.photoImage)
    }

    // Populate form fields
    fun populateIncentive(incentive: PbisIncentiveUI) {
        // The counter shows the name's length against a fixed limit of 35, for example 12 of 35
        // for a 12-character name.
        binding.countLabel.text =
            String.format(getString(R.string.label_character_count_template), incentive.name.length, 35)
        binding.etPointTitle.setText(incentive.name)
        // Each call adds a text watcher that reports the typed name together with the incentive
        // passed to this call.
        binding.etPointTitle.doAfterTextChanged { text ->
            viewModel.onNameChanged(incentive, text.toString())
        }
        // The value is shown as text, and the descriptionInput watcher set in setupViews sends
        // edits back through onValueChanged.
        binding.descriptionInput.setText(incentive.value.toString())
    }
}
