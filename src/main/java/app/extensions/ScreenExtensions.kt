package app.extensions

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.y0_2

/** Snackbar with a string resource on this view (as app.common.extensions.showSnackbar). */
fun View.showSnackbar(messageRes: Int, isError: Boolean = false) {
    y0_2.z0(this, messageRes, isError, 0)
}

/** Snackbar with a ready text on this view (as app.common.extensions.showSnackbarText). */
fun View.showSnackbar(message: String, isError: Boolean = false) {
    y0_2.A0(this, message, isError, 0)
}

/** Hands [value] back to the previous screen under [key] (as app.common.extensions.setSavedStateValue). */
fun <T> Fragment.setFragmentResult(value: T, key: String) {
    y0_2.t0(this, value, key)
}

/** Confirm dialog with OK and Cancel; [onConfirm] runs on OK (as app.common.extensions.showDialog). */
fun Context.showDialog(title: Int, message: Int, onConfirm: () -> Unit) {
    y0_2.j0(this, title, message, onConfirm)
}
