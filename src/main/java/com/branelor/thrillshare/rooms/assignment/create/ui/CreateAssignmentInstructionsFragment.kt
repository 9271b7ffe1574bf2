/*
 * Shows a full-screen rich-text editor for assignment instructions, sharing
 * CreateAssignmentViewModel with the create screen through the create_assignment_graph scope. The
 * editor starts from instructionsHtml. Every text change passes through updateInstructions, which
 * stores the HTML in descriptionMutable and a trimmed plain-text length in
 * instructionsFieldLength. Toolbar back and menu clicks go to dedicated listeners, and
 * instructionsFlow updates are handled through MultiCaseLambda case 7.
 */
package com.branelor.thrillshare.rooms.assignment.create.ui

import android.graphics.Color
import android.text.TextUtils
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import app.rooms.assignment.InstructionsDoneClickListener
import compat.ColorHelper
import app.rooms.assignment.InstructionsBackClickListener
import app.brivonor.MultiCaseLambda
import app.rooms.assignment.BaseHiltInstructionsFragment
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentInstructionsFragmentArgs
import app.rooms.assignment.CreateAssignmentViewModel
import app.rooms.assignment.InstructionsFlowCollector
import app.rooms.assignment.InstructionsFocusListener
import terms.databinding.RoomsRteBindingBase
import app.announcement.create.ItemListener
import app.html.fetchDocument
import app.ui.dialog.BaseViewModel
import app.behavior.events.LifecycleObserverAdapter

@AndroidEntryPoint
class CreateAssignmentInstructionsFragment : BaseHiltInstructionsFragment<RoomsRteBindingBase>() {

    val viewModel: CreateAssignmentViewModel by hiltNavGraphViewModels(R.id.create_assignment_graph)
    private val navArgs by navArgs<CreateAssignmentInstructionsFragmentArgs>()

    override fun getBaseViewModel(): BaseViewModel
        = viewModel

    override fun getLayoutId(): Int
        = R.layout.create_assignment_instructions_fragment

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun setupViews() {
        binding.appToolbar.setNavigationOnClickListener(InstructionsBackClickListener(this))

        binding.appToolbar.setOnMenuItemClickListener(InstructionsDoneClickListener(this))
        // A null instructionsHtml becomes an empty string, so a first visit opens an empty editor
        // instead of failing.
        val initialInstructions = viewModel.instructionsHtml.value ?: ""
        binding.editor.apply {
            loadCSS("style.css")
            setEditorFontSize(18)
            setEditorFontColor(Color.BLACK)
            setPlaceholder(resources.getString(R.string.settings_edit_et_hint))
            // The change listener is set before the content, and updateInstructions is then called
            // directly. The length and the text color therefore match the starting text whether or
            // not assigning html fires the listener.
            setOnTextChangeListener { text -> updateInstructions(text) }
            updateInstructions(initialInstructions)
            html = initialInstructions
        }

        binding.editor.setOnFocusChangeListener(InstructionsFocusListener(this, 0))

        binding.editor.setOnFocusChangeListener(InstructionsFocusListener(this, 1))

        // Formatting options chosen on the toolbar are handled by ItemListener with index 2.
        binding.toolbar.setToolbarOptionsClickListener(ItemListener(this, 2))
        viewModel.instructionsFlow.observe(
            viewLifecycleOwner,
            LifecycleObserverAdapter(
                12,
                MultiCaseLambda(this, 7)
            )
        )
        viewLifecycleOwner.lifecycleScope.launch { InstructionsFlowCollector(this@CreateAssignmentInstructionsFragment) }
    }

    /**
     * Counts characters of the parsed document's text rather than the raw HTML, so tags don't
     * count, and getTrimmedLength drops whitespace at both ends; a text of "  abc " gives 3. A
     * length of 5001 or more turns the editor text red, while exactly 5000 stays black.
     */
    fun updateInstructions(instructions: String) {
        viewModel.descriptionMutable.setValue(instructions)
        var length: Int
        instructions.fetchDocument().run {
            length = TextUtils.getTrimmedLength(wholeText())
        }
        // The count is stored as a String, ready to be shown as text.
        viewModel.instructionsFieldLength.setValue(length.toString())
        if (length > 5000) {
            binding.editor.setEditorFontColor(ColorHelper.getColor(requireContext(), R.color.red_331))
        } else {
            binding.editor.setEditorFontColor(Color.BLACK)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
