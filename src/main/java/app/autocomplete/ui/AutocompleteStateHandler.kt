/*
 * Routes each value it receives to one of three handlers, picked by the kind number fixed at
 * construction, so one class can act as either a LiveData observer or a plain one-argument lambda
 * for the same fragment. Each branch casts the value without checking, so callers must pair each
 * kind with the matching value type.
 */
package app.autocomplete.ui

import kotlin.jvm.functions.Function1
import androidx.lifecycle.y0_2
import app.autocomplete.model.PlacePrediction
import app.autocomplete.model.SelectedPlace
import com.branelor.autocompleteplaces.ui.AutocompletePlacesFragment
import kotlin.jvm.internal.Lambda
import kotlin.Unit
import androidx.navigation.fragment.NavHostFragment

class AutocompleteStateHandler(
    val fragment: AutocompletePlacesFragment,
    val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any>, androidx.lifecycle.Observer<Any?> {

    // Observed LiveData values go to the same kind-dependent handling.
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> fragment.adapter.submitList(p0 as List<PlacePrediction>)
            1 -> {
                y0_2.t0(fragment, p0 as SelectedPlace, "selected_place")
                // Popping the back stack after the place is handed over returns the user to the
                // previous screen.
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            else -> {
                if (p0 as Boolean) {
                    val root = fragment.binding.root
                    val message = fragment.resources.getString(2132017631)
                    y0_2.A0(root, message, true, 12)
                }
            }
        }
        return Unit
    }
}
