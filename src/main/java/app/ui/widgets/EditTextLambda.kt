/*
 * A one-argument function whose id picks the action: 0 (Noop) consumes a number and returns Unit,
 * while any other id, Text and TextAlternate included, returns the given EditText's text as a
 * String.
 */
package app.ui.widgets

import android.widget.EditText
import kotlin.jvm.internal.Lambda

class EditTextLambda(val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val Noop = EditTextLambda(0)

        @JvmField
        val Text = EditTextLambda(1)

        @JvmField
        val TextAlternate = EditTextLambda(2)
    }

    override operator fun invoke(p1: Any?): Any? = when(id) {
        0 -> (p1 as Number).toInt().let { }
        else -> (p1 as EditText).text.toString()
    }
}
