package picker

import androidx.fragment.app.FragmentManager
import app.imageeditor.ImageSource
import app.imageeditor.PickerDialogFragment

/** Shows the camera/gallery sheet; [onSelectedOption] gets the chosen [ImageSource]. */
fun showPickerSheet(fragmentManager: FragmentManager, onSelectedOption: (ImageSource) -> Any?) {
    val sheet = PickerDialogFragment()
    sheet.onSelectedOption = onSelectedOption
    sheet.show(fragmentManager, "PickerDialogFragment")
}
