package attachments.ui

class PickerSetupAction(
    val picker: AttachmentsFragment,
    val onDone: FragmentEventHandler,
    val sharedPreference: Boolean,
    val imgPreference: Boolean
) : () -> Unit {
    /**
     * Installs the result handler before anything can report a result.
     */
    override fun invoke() {

        picker.onPickerResult = onDone

        if (!sharedPreference) {
            picker.preferences.markShareImagesDialogShown()
        }
        if (!imgPreference)
            // When the image preference is set, no picker opens and the handler receives an empty
            // list right away.
            picker.imagePicker.launch(com.bumptech.glide.d_2.a())
        else picker.onPickerResult.invoke(listOf())
    }
}
