/*
 * A no-argument action bound to a CreateEventFragment whose effect is chosen by kind: 0 navigates
 * up, 1 makes the details card clickable again, and any other value clears the selected calendar
 * in the view model.
 */
package eventcreate

import androidx.navigation.fragment.findNavController
import com.branelor.events.create.ui.CreateEventFragment

class CreateEventActionHandler(val fragment: CreateEventFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val navController = fragment.findNavController()
                navController.navigateUp()
            }
            // CreateEventFormHandler passes this kind to RecipientDialog.show next to its own kind
            // 2 selection handler.
            1 -> {
                CreateEventFragment.Companion
                val binding = fragment.binding
                binding.detailsCard.setClickable(true)
            }
            else -> {
                CreateEventFragment.Companion
                val viewModel = fragment.viewModel
                viewModel.selectCalendar(null)
            }
        }
    }
}
