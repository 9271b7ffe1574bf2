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

/**
 * The place search's text watcher (SwitchableTextWatcher mode 4, pending/): each change cancels the
 * query waiting on the fragment's timer, and 250 ms after the last change the typed text goes to the
 * Places client (a cancelled Timer takes no new tasks, so each change starts a fresh one).
 */
@Suppress("UNUSED_PARAMETER")
fun SwitchableTextWatcher(fragment: com.branelor.autocompleteplaces.ui.AutocompletePlacesFragment, mode: Int): TextWatcher =
    object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            fragment.timer.cancel()
        }

        override fun afterTextChanged(s: Editable?) {
            fragment.timer = java.util.Timer()
            fragment.timer.schedule(app.autocomplete.ui.AutocompleteQueryTask(fragment, s), 250)
        }
    }
