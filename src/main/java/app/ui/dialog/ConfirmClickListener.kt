package app.ui.dialog

import android.content.DialogInterface

/**
 * An alert dialog button that runs its action (the dialog dismisses itself afterwards). The kind is
 * the merged listener's case number, which the callers pass along; it does not change the behaviour.
 */
class ConfirmClickListener(
    private val action: () -> Unit,
    @Suppress("unused") private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }
}
