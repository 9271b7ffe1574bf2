/*
 * A text field that marks a required-field error by adding a custom drawable state and setting a
 * blank error on its enclosing TextInputLayout. Its grandparent view must be that TextInputLayout.
 * The layout's end icon is shown only while the field has focus. setError updates the flag and the
 * layout, then refreshDrawableState makes onCreateDrawableState run again.
 */
package com.branelor.core.ui.customviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.branelor.core.ui.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class RequiredFieldTextInputEditText(context: Context, attri: AttributeSet?) :
    TextInputEditText(context, attri, 0) {

    private val errorStateSet = intArrayOf(R.attr.state_error)
    private var showError: Boolean = false

    /**
     * Throws ClassCastException if the grandparent view is not a TextInputLayout.
     */
    private fun getTextInputLayout(): TextInputLayout = parent.parent as TextInputLayout

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that merging the single error state fits in the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (showError) {
            mergeDrawableStates(drawableState, errorStateSet)
        }

        return drawableState
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        getTextInputLayout().isEndIconVisible = focused
    }

    fun setError(show: Boolean) {
        showError = show

        if (show) {
            getTextInputLayout().error = " "
            getTextInputLayout().getChildAt(1).visibility = View.GONE
        } else {
            getTextInputLayout().error = null
        }

        refreshDrawableState()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Posting runs after the text change has been handled, so setting text hides the end icon
        // until focus changes again.
        post { getTextInputLayout().isEndIconVisible = false }
    }

}
