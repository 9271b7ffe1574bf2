package com.branelor.core.ui

import android.content.Context
import androidx.lifecycle.y0_2

/**
 * Shows the confirmation dialog (title, message, OK and Cancel); [onConfirm] runs on OK. Same
 * dialog as y0_2.j0, for Kotlin callers such as CreateEventFragment's discard-changes prompt.
 */
fun showAlertDialog(context: Context?, title: Int, message: Int, onConfirm: () -> Unit) {
    y0_2.j0(context, title, message, onConfirm)
}
