/*
 * Sends one input to the forms view model according to kind. Kind 0 treats the input as a filter
 * list and filters on the IO dispatcher. Any other kind treats it as a search query, passing null
 * for an empty string.
 */
package app.forms.responses

import androidx.lifecycle.viewModelScope
import com.branelor.forms.ui.FormsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FormsSearchHandler(private val fragment: FormsFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val filters = input as List<*>
                val vm = fragment.viewModelProvider
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.filterForms(filters)
                }
            }
            else -> {
                // A non-String input, including null, throws ClassCastException here.
                val query = input as String
                val normalized = if (query.isEmpty()) null else query
                val adapter = fragment.viewModelProvider
                adapter.viewModelScope.launch {
                    adapter.searchForms(normalized)
                }
            }
        }
    }
}
