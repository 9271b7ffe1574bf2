package com.branelor.pbis.behavior.ui

import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import app.behavior.events.AddNoteClickListener
import app.behavior.events.BehaviorViewModel
import app.behavior.events.HiltBindingFragment
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FormToolbarBinding

@AndroidEntryPoint
class AddNoteFragment : HiltBindingFragment<FormToolbarBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.form_toolbar
    }

    private val viewModel: BehaviorViewModel by activityViewModels()

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }

        val etNote = binding.etNote
        etNote.doAfterTextChanged { text ->
            viewModel.setNote(text?.toString().orEmpty())
        }
        // The note starts as the field shows it (empty on a fresh form), so submit follows the field
        // from the start and a note written before is not taken for this one.
        viewModel.setNote(etNote.text?.toString().orEmpty())

        // Sends the note with the check box's choice (send it as a message too).
        binding.submitButton.setOnClickListener {
            AddNoteClickListener(this@AddNoteFragment, 1).onClick(it)
        }

        // Enables submit only while the note has non-whitespace text, so a blank note cannot be
        // sent.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.note.collect { note -> binding.submitButton.isEnabled = note.isNotBlank() }
        }
        // Leaves the screen once the view model reports the note was submitted.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.noteSubmitted.collect { viewModel.navigateBack() }
        }

        // Back presses are handed to the view model so it controls navigation instead of the
        // activity popping directly.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.navigateBack()
        }
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /** The shared behavior view model, for the click and event relays (AddNoteClickListener). */
    fun getNoteViewModel(): BehaviorViewModel = viewModel

    companion object {
        const val NOTE_FIELD_INDEX = 0

        /** The companion's constant as the relays read it (AddNoteClickListener, AddNoteEventCollector). */
        const val CLASS_INIT = NOTE_FIELD_INDEX
    }
}
