package com.branelor.thrillshare.scores.create.ui

import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import app.scores.create.CreateScoreClickListener
import app.scores.create.ScoreFragmentObserver
import com.branelor.thrillshare.R

/**
 * Opens the places search from the score form; the place picked there comes back under
 * "selected_place" and becomes the score's location.
 */
fun CreateScoreFragment.openCustomPlacePicker() {
    findNavController().navigate(R.id.action_createScoreScreen_to_autocompletePlacesFragment)
}

/**
 * The score lines: the button under the list adds a blank line (CreateScoreClickListener 0, which
 * first drops the empty ones), and the list shows the form's lines that are not marked for removal
 * (the view model's mappedItems, ScoreFragmentObserver's list case).
 */
fun CreateScoreFragment.showScoreLines() {
    binding.buttonForward.setOnClickListener(CreateScoreClickListener(this, 0))
    val showLines = ScoreFragmentObserver(this, 5)
    viewModel.mappedItems.observe(viewLifecycleOwner, Observer<Any?> { showLines(it) })
}

/**
 * The new score's cards open their pickers (CreateScoreClickListener): the section card the
 * section picker (3), the organization card, shown when the school has several athletics
 * organizations, the organization picker (4).
 */
fun CreateScoreFragment.openPickersOnCards() {
    binding.sectionButton.setOnClickListener(CreateScoreClickListener(this, 3))
    binding.mcvAssignmentInfo.setOnClickListener(CreateScoreClickListener(this, 4))
    showScoreLines()
}
