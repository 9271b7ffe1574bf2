package extensions

import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

/** The name to save a download under: characters that file systems refuse become underscores. */
fun String.sanitizeFileName(): String = replace(Regex("[\\\\/:*?\"<>|]"), "_")

/**
 * A confirmation dialog: the primary button runs [onPositive], the secondary one only closes it.
 */
fun Context.showConfirmDialog(
    title: Int,
    body: Int,
    onPositive: () -> Unit,
    primaryButtonRes: Int,
    secondaryButtonRes: Int,
) {
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(body)
        .setPositiveButton(primaryButtonRes) { _, _ -> onPositive() }
        .setNegativeButton(secondaryButtonRes, null)
        .show()
}

/** Shows the message as a long snackbar on this view. */
fun View.showSnackbar(messageRes: Int) {
    Snackbar.make(this, messageRes, Snackbar.LENGTH_LONG).show()
}

/** Puts the title on the toolbar. */
fun Toolbar.showToolbarTitle(title: String) {
    this.title = title
}

/** The same file-name clean-up as [sanitizeFileName], under the name the documents list uses. */
fun String.sanitizedName(): String = sanitizeFileName()
