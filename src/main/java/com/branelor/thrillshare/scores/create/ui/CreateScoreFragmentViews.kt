package com.branelor.thrillshare.scores.create.ui

import androidx.navigation.fragment.findNavController
import app.scores.create.CreateScoreClickListener
import com.branelor.thrillshare.R

/**
 * Opens the places search from the score form; the place picked there comes back under
 * "selected_place" and becomes the score's location.
 */
fun CreateScoreFragment.openCustomPlacePicker() {
    findNavController().navigate(R.id.action_createScoreScreen_to_autocompletePlacesFragment)
}

/**
 * The new score's cards open their pickers (CreateScoreClickListener): the section card the
 * section picker (3), the organization card, shown when the school has several athletics
 * organizations, the organization picker (4).
 */
fun CreateScoreFragment.openPickersOnCards() {
    binding.sectionButton.setOnClickListener(CreateScoreClickListener(this, 3))
    binding.mcvAssignmentInfo.setOnClickListener(CreateScoreClickListener(this, 4))
}
