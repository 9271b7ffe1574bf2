package app.ui.dialog

/**
 * The default button actions of a confirm dialog shown through AppHelpers.showDialog. Each is a
 * ConfirmDialogFragment action (a `() -> Unit`), and both do nothing, like DialogDefaults.
 */
enum class DialogAction : () -> Unit {
    DEFAULT_POSITIVE,
    DEFAULT_NEGATIVE;

    override fun invoke() {
    }
}
