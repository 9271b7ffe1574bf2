package app.ui.dialog

/**
 * Button actions of the plain alert dialogs (MaterialAlertDialogBuilder) that only inform: the dialog
 * closes itself on the button, so the action does nothing more, like [DialogAction]'s defaults.
 * ConfirmChatThread: the "confirm chat" notice the thread screen shows when a send lacks recipients.
 */
enum class DialogActions : () -> Unit {
    ConfirmChatThread;

    override fun invoke() {
    }
}
