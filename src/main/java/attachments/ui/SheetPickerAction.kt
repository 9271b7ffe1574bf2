package attachments.ui

/**
 * What the attachment sheet runs once the media access dialog is confirmed (or at once when it was
 * shown before): the first run records that the dialog was shown, then the chosen pick request
 * starts, told whether it came from the camera button. Same shape as [PickerSetupAction], which
 * does this for the picker fragment.
 */
class SheetPickerAction(
    val fragment: AttachmentsFragment,
    val action: (Boolean) -> Unit,
    val dialogShown: Boolean,
    val isCameraAction: Boolean
) : () -> Unit {
    override fun invoke() {
        if (!dialogShown) {
            fragment.preferences.markShareImagesDialogShown()
        }
        action(isCameraAction)
    }
}
