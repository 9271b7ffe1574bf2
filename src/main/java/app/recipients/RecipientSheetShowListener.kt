package app.recipients

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.databinding5.ButtonPairBinding2
import app.databinding5.ButtonPairBindingImpl
import com.branelor.thrillshare.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The recipient picker's sheet setup when it shows (case 1 of the merged BottomSheetShowListener): with the
 * search included the sheet opens expanded and full height; the button bar (selection_buttons) goes at the
 * coordinator's bottom and the sheet ends above it, so the bar shows and takes taps; its secondary button
 * cancels (the cancel listener runs, then the sheet closes); a picker that hides the buttons (the view
 * model's single-selection flag) pads the list instead.
 */
class RecipientSheetShowListener(
    private val recipientDialog: RecipientDialog,
    private val sheetDialog: Dialog,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        val viewModel = recipientDialog.viewModel
        // The search flag of the dialog's arguments, as onCreate stored it in the view model.
        if (viewModel.expanded.value == true && sheetDialog is BottomSheetDialog) {
            sheetDialog.behavior.apply {
                peekHeight = 80
                isFitToContents = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val container = sheetDialog.findViewById<ViewGroup>(com.google.android.material.R.id.coordinator)
        val buttons = DataBindingUtil.inflate<ButtonPairBinding2>(
            LayoutInflater.from(recipientDialog.requireContext()), R.layout.selection_buttons, container, false
        )
        buttons.lifecycleOwner = recipientDialog.viewLifecycleOwner
        (buttons as ButtonPairBindingImpl).viewModel = viewModel
        synchronized(buttons) { buttons.dirtyFlags = buttons.dirtyFlags or 4L }
        buttons.notifyPropertyChanged(45)
        buttons.invalidateAll()
        buttons.secondaryButton.setOnClickListener {
            recipientDialog.cancelModalListener.invoke()
            sheetDialog.dismiss()
        }
        if (viewModel.multiSelect.value != true) {
            container?.addView(buttons.root)
            buttons.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = buttons.root.measuredHeight }
        } else {
            recipientDialog.binding.resultsList.setPadding(0, 16, 0, 16)
        }
    }
}
