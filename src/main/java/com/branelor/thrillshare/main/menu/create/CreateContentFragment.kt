/*
 * Shows the create sheet: the dialog gets its show listener, the view inflates the binding, and
 * onViewCreated fills the list from the arguments and wires the section buttons and the close
 * button.
 */
package com.branelor.thrillshare.main.menu.create

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MultiCaseLambda
import androidx.navigation.Navigation
import app.menu.BottomSheetShowListener
import app.ui.bindings2.FabRecyclerBinding
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.menu.create.models.CreateMenuSection
import menu.create.CreateContentFragmentArgs
import menu.create.HiltCreateContentFragment
import menu.create.SectionAdapter

/**
 * The create-content sheet: one button per section of its "menu_sections" argument
 * (CreateContentFragmentArgs); a button closes the sheet and opens the destination its section's id
 * names in the activity's navigation host.
 */
class CreateContentFragment : HiltCreateContentFragment() {

    lateinit var binding: FabRecyclerBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is attached before the dialog is returned, so it is in place for the first
        // show.
        dialog.setOnShowListener(BottomSheetShowListener(this, 1))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.create_content_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the sheet was opened with no arguments at all.
        val args = CreateContentFragmentArgs.fromBundle(requireArguments())
        binding.recyclerView.adapter = SectionAdapter(args.menuSections, object : MultiCaseLambda {
            override fun invoke(section: Any?) {
                // The controller comes from the activity's host, not the sheet's, so the
                // destination opens in the main screen; it is found before dismiss runs.
                val navController = Navigation.findNavController(requireActivity(), R.id.navHostFragmentThrillshare)
                dismiss()
                // The section's id is used as the destination or action id; an id the graph lacks
                // makes navigate throw.
                navController.navigate((section as CreateMenuSection).id)
            }
        })
        binding.floatingActionButton.setOnClickListener { dismiss() }
    }

    companion object {
        // Read (and dropped) by the click listeners before they act.
        const val DEFAULT_STYLE = 0
    }
}
