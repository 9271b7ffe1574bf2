package app.documents.flow

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The documents list's confirmation dialog: the positive button runs [positiveButtonClick], the
 * negative one only closes it.
 */
fun Context.showConfirmDialog(
    title: Int,
    message: Int,
    positiveButtonClick: () -> Unit,
    positiveButtonText: Int,
    negativeButtonText: Int,
) {
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveButtonClick() }
        .setNegativeButton(negativeButtonText, null)
        .show()
}
