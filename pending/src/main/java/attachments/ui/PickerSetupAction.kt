/*
 * Routes a picker result to the given handler, storing it on the fragment before any launch so the
 * result reaches it. When imgPreference is true the picker is skipped and the handler gets an
 * empty list at once.
 */
package attachments.ui

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly

class PickerSetupAction(
    val picker: AttachmentsFragment,
    val onDone: FragmentEventHandler,
    val sharedPreference: Boolean,
    val imgPreference: Boolean
) : () -> Unit {
    override fun invoke() {

        picker.onPickerResult = onDone

        if (!sharedPreference) {
            picker.preferences.markShareImagesDialogShown()
        }
        if (!imgPreference)
            picker.imagePicker.launch(PickVisualMediaRequest(ImageOnly))
        else picker.onPickerResult.invoke(listOf())
    }
}
