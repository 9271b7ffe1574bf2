package app.documents.flow

import android.view.View
import app.ui.dialog.SnackbarDuration
import com.google.android.material.snackbar.Snackbar

/**
 * The documents list's messages (DocumentsObserver): a snackbar on the view for the given time.
 * The callers pass whether the message is an error and a second flag (always false); no different
 * look is known for either, so every message shows the same plain snackbar (as y0_2.A0 does).
 */
@Suppress("UNUSED_PARAMETER")
fun View.showSnackbar(
    messageRes: Int,
    isError: Boolean = false,
    persistent: Boolean = false,
    duration: SnackbarDuration = SnackbarDuration.LONG,
) {
    Snackbar.make(this, messageRes, duration.length).show()
}

/** Same as [showSnackbar] with a ready text (the deletion messages name the item). */
@Suppress("UNUSED_PARAMETER")
fun View.showMessageSnackbar(
    message: String,
    isError: Boolean = false,
    persistent: Boolean = false,
    duration: SnackbarDuration = SnackbarDuration.SHORT,
) {
    Snackbar.make(this, message, duration.length).show()
}
