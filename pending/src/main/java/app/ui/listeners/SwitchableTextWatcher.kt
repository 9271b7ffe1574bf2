/*
 * One TextWatcher serves several screens: mode picks the branch and the concrete type the untyped
 * target is cast to, so a mismatched pair throws ClassCastException. Android calls onTextChanged
 * before afterTextChanged for each edit, and mode 4 relies on that order. The first call cancels
 * the fragment's timer and the second installs a new one, which debounces autocomplete queries by
 * 250 ms.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.widget.SearchView
import app.ui.dialog.SearchDebouncer
import app.autocomplete.ui.AutocompleteQueryTask
import com.branelor.accountcenter.TimezoneListFragment
import com.branelor.autocompleteplaces.ui.AutocompletePlacesFragment
import com.branelor.chat.ui.messages.thread.presentation.ReportMessageFragment
import com.branelor.pbis.behavior.ui.AddNoteFragment
import com.google.android.material.textfield.TextInputLayout
import attachments.ui.AttachmentSearchFragment
import attachments.ui.AttachmentPickerFragment
import java.util.Timer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SwitchableTextWatcher(
    private val target: Any, private val mode: Int
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0, 1, 6 -> Unit

            2 -> {
                val f = target as AttachmentSearchFragment
                f.binding.inputField.setError(false)
                f.binding.actionButton.isEnabled = URLUtil.isNetworkUrl(s.toString())
            }

            3 -> {
                val f = target as AttachmentPickerFragment
                f.binding.inputField.setError(false)
                f.binding.actionButton.isEnabled = URLUtil.isNetworkUrl(s.toString())
            }

            4 -> {
                val a = target as AutocompletePlacesFragment
                // A cancelled Timer cannot schedule again, so each edit installs a new one.
                a.timer = Timer().also { a.timer = it }
                a.timer.schedule(AutocompleteQueryTask(a, s), 250)
            }

            5 -> s?.length?.let { (target as ReportMessageFragment).updateCharCount(it) }
            7 -> {
                val f = target as AddNoteFragment
                // Reads the field itself rather than s, and the bound is inclusive, so 4
                // characters disable submit and 5 enable it.
                f.binding.submitButton.isEnabled = f.binding.inputField.text.length in 5..5000
            }

            else -> {
                // Every other mode lands here and needs a TextInputLayout target; the B- and
                // J-guarded calls run only when those flags are set.
                val l = target as TextInputLayout
                l.u(!l.Q0, false)
                if (l.B) {
                    l.n(s)
                }
                if (l.J) {
                    l.v(s)
                }
            }

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                val searchView = target as SearchView
                searchView.s0 = searchView.G.text
                val isEmpty = TextUtils.isEmpty(searchView.s0)
                searchView.y(!isEmpty)
                var visibility = View.GONE
                // N shows and L hides only when q0 is set, j0 is not and the text is empty;
                // otherwise N is gone.
                if (searchView.q0 && !searchView.j0 && isEmpty) {
                    searchView.L.visibility = View.GONE
                    visibility = View.VISIBLE
                }
                searchView.N.visibility = visibility
                searchView.u()
                searchView.x()
                // Schedules a search only when e0 is set and the text differs from what the
                // previous call stored in r0 below.
                if (searchView.e0 != null && !TextUtils.equals(s, searchView.r0)) {
                    val query = s.toString()
                    val debouncer = searchView.e0 as SearchDebouncer
                    // Restart the pending search so only the last input within 300 ms is used
                    val searchJob = debouncer.searchJob
                    searchJob.element?.cancel()
                    searchJob.element = debouncer.scope.launch {
                        delay(300L)
                        debouncer.onSearch(query)
                    }
                }
                searchView.r0 = s.toString()
            }

            1 -> {
                // s must be non-null here, and empty text restores the full list.
                if (s!!.isEmpty()) {
                    val f = target as TimezoneListFragment
                    f.adapter.submitList(f.viewModel.timezones.value)
                } else {
                    val f = target as TimezoneListFragment
                    f.adapter.submitList(f.viewModel.timezones.value.filter {
                        // The match is a case-insensitive substring test, so query "par" keeps a
                        // name containing "Par".
                        it.name.lowercase().contains(s.toString().lowercase(), false)
                    })
                }
            }

            4 -> (target as AutocompletePlacesFragment).timer.cancel()
            6 -> (target as QueryHolder).onQueryChanged(s)
            else -> Unit

        }
    }
}
