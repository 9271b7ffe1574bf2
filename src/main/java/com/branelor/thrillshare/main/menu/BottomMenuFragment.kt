package com.branelor.thrillshare.main.menu

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.badge.BadgeInfo
import app.badge.BadgeListener
import app.behavior.events.SectionUiMapper
import app.menu.BottomSheetShowListener
import app.menu.MenuUpdateFunction
import app.menu.NoOpFunction
import app.menu.delayedMenuRefresh
import app.sections.sync.SectionsViewModel
import app.ui.bindings2.SectionsMenuBinding
import app.ui.sheet.BaseSheetFragment
import com.branelor.thrillshare.R
import kotlinx.coroutines.launch

/**
 * The bottom menu sheet (MainClickListener 0): the sections of the school, or of the staff rooms when
 * "is_staff_rooms" is set, with the one of "selected_section" selected. Tapping a section selects it
 * in the menu, hands it to onSectionSelected and closes the sheet after the selection's animation
 * (delayedMenuRefresh).
 */
class BottomMenuFragment : BaseSheetFragment() {

    lateinit var binding: SectionsMenuBinding

    /** Receives the tapped section; ignores it until a caller sets it. */
    var onSectionSelected: (BadgeInfo) -> Unit = NoOpFunction

    private val sectionsViewModel: SectionsViewModel by activityViewModels()

    fun sectionSelector(section: BadgeInfo) {
        onSectionSelected(section)
    }

    /** Closes the sheet once the chosen section is selected. */
    fun r() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_menu_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        val isStaffRooms = arguments.getBoolean("is_staff_rooms")
        val sections = if (isStaffRooms) sectionsViewModel.roomSectionsState.value else sectionsViewModel.sectionsState.value
        MenuUpdateFunction(this, 1).invoke(sections.map { SectionUiMapper.toSectionUiModel(it, 0, isStaffRooms) })
        MenuUpdateFunction(this, 2).invoke(arguments.getLong("selected_section"))
        binding.sectionsMenu.setOnSectionSelectedListener(object : BadgeListener {
            override fun onBadgeChanged(info: BadgeInfo) {
                viewLifecycleOwner.lifecycleScope.launch { delayedMenuRefresh(this@BottomMenuFragment, info) }
            }

            override fun onClear() {}
        })
        binding.floatingActionButton.setOnClickListener { dismiss() }
    }

    companion object {
        // Read (and dropped) by the click listeners before they act.
        const val DEFAULT_STYLE = 0
    }
}
