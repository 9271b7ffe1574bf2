package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar on the activity of this context showing [messageRes], with an action labelled
 * [actionRes] that runs [onUndo] (the announcement detail's dismiss).
 */
fun Context.showMessageSnackbar(actionRes: Int, messageRes: Int, onUndo: () -> Unit) {
    var context: Context? = this
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    val view = (context as? Activity)?.findViewById<android.view.View>(android.R.id.content) ?: return
    Snackbar.make(view, messageRes, Snackbar.LENGTH_LONG)
        .setAction(actionRes) { onUndo() }
        .show()
}
