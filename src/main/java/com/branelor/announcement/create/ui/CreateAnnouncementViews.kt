package com.branelor.announcement.create.ui

import android.view.View
import app.announcement.binding.ScreenDataBinding
import com.branelor.announcement.R
import com.branelor.core.ui.customviews.RoomsRteToolbar
import com.branelor.core.ui.customviews.WaitProgress
import com.google.android.material.button.MaterialButton

// The create-announcement screen's views under the names CreateAnnouncementFragment uses; the
// binding keeps them under its own field names or, for the done button, only by layout id.

/** The classes picker: the action button, which the binding labels with the selected classes. */
val ScreenDataBinding.channelPicker: View
    get() = actionButton

/**
 * The groups picker: the text the binding fills with the selected groups (its click, set after emptyText's,
 * opens the picker).
 */
val ScreenDataBinding.groupPicker: View
    get() = emptyText

/** The progress shown while the announcement is sent. */
val ScreenDataBinding.loading: WaitProgress
    get() = progress

/** The button shown while the editor has focus (the layout's body button). */
val ScreenDataBinding.doneButton: MaterialButton
    get() = checkNotNull(root.findViewById<MaterialButton>(R.id.body_btn))

fun WaitProgress.startLoading() {
    visibility = View.VISIBLE
}

fun WaitProgress.stopLoading() {
    visibility = View.GONE
}

fun MaterialButton.show() {
    visibility = View.VISIBLE
}

fun MaterialButton.hide() {
    visibility = View.GONE
}

/** Marks the formatting toolbar with [text] (read out by accessibility services) in [color]. */
fun RoomsRteToolbar.setToolbarOptionsView(text: String, color: Int) {
    contentDescription = text
    setBackgroundColor(color)
}
