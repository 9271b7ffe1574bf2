package app.ui.dialog

import com.google.android.material.snackbar.Snackbar

/** How long a message snackbar stays: the Snackbar length it stands for. */
enum class SnackbarDuration(val length: Int) {
    SHORT(Snackbar.LENGTH_SHORT),
    LONG(Snackbar.LENGTH_LONG),
}
