package com.branelor.thrillshare.scores.create.ui

import androidx.navigation.fragment.findNavController
import com.branelor.thrillshare.R

/**
 * Opens the places search from the score form; the place picked there comes back under
 * "selected_place" and becomes the score's location.
 */
fun CreateScoreFragment.openCustomPlacePicker() {
    findNavController().navigate(R.id.action_createScoreScreen_to_autocompletePlacesFragment)
}
