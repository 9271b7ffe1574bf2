package app.ui.clicks

import android.view.View
import bindings.ImageButtonsBinding

/**
 * Click on an image-edit row: marks the row's edit state as the selected one in the editor's view
 * model (nothing happens while no view model is bound).
 */
class ImageButtonsClickRelay(
    val binding: ImageButtonsBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        val state = binding.binding
        val viewModel = binding.viewModel
        if (viewModel != null) {
            viewModel.markSelected(state)
        }
    }
}
