package M1

import android.view.View

/**
 * A dismissed picker's callback (kind 14, the only one used: the assignment form's due-date
 * picker): the view that opened the picker takes clicks again.
 */
class ViewCallback(private val view: View, private val kind: Int) : () -> Unit {
    override fun invoke() {
        view.isClickable = true
    }
}
