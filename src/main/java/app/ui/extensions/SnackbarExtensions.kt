package app.ui.extensions

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a string resource in a short snackbar on the view. The error flag is kept for the callers;
 * errors and notices look the same.
 */
fun showMessageResSnackbar(view: View, messageRes: Int, isError: Boolean) {
    Snackbar.make(view, messageRes, Snackbar.LENGTH_SHORT).show()
}
