package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher

/**
 * A text watcher that only reacts after each change (the time zone search refilters its list with
 * the whole query); Kotlin callers write SwitchableTextWatcher(afterTextChanged = { ... }).
 */
fun SwitchableTextWatcher(afterTextChanged: (Editable?) -> Unit): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged(s)
    }
}

/**
 * The report sheet's text watcher (SwitchableTextWatcher mode 5, pending/): after each change the sheet
 * counts the typed characters.
 */
@Suppress("UNUSED_PARAMETER")
fun SwitchableTextWatcher(fragment: com.branelor.chat.ui.messages.thread.presentation.ReportMessageFragment, mode: Int): TextWatcher =
    SwitchableTextWatcher(afterTextChanged = { s -> s?.length?.let { fragment.updateCharCount(it) } })
