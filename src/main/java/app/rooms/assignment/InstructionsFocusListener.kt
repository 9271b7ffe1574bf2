package app.rooms.assignment

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentInstructionsFragment
import terms.databinding.RoomsRteBindingBase

/**
 * kind 0 handles focus for the rich-text editor. Any other value only forwards the
 * focus state to the toolbar.
 */
internal class InstructionsFocusListener(private val fragment: CreateAssignmentInstructionsFragment, private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (kind == 0) {
            // The cast throws if the fragment is detached, because activity is then null and the
            // null cannot be cast.
            val systemService = fragment.activity?.getSystemService("input_method")
            val inputMethodManager = systemService as InputMethodManager
            // Toggles the keyboard on every focus change, both gain and loss, rather than forcing
            // it shown or hidden.
            inputMethodManager.toggleSoftInputFromWindow(v.windowToken, 2, 1)
            (fragment.binding as RoomsRteBindingBase).editor.focusEditor()
            val rtEditorToolbar = (fragment.binding as RoomsRteBindingBase).toolbar
            // toolbar is shown only while the editor has focus
            val i = if (hasFocus) 0 else 8
            rtEditorToolbar.setVisibility(i)
        } else {
            val rtEditorToolbar2 = (fragment.binding as RoomsRteBindingBase).toolbar
            rtEditorToolbar2.setFocus(hasFocus)
        }
    }
}
