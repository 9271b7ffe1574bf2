package app.scores.create

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import app.recipients.SelectionElement
import bindings.FragmentBaseCreateScoreBinding
import places.FormDetails

// The score form's views and values under the names its pickers' callbacks (ScoreFragmentObserver,
// ScoreFragmentAction) use.

/** The section card (it opens the section picker and is not clickable while the picker is up). */
val FragmentBaseCreateScoreBinding.selectorField: View
    get() = sectionButton

val FragmentBaseCreateScoreBinding.scrollView: NestedScrollView
    get() = lyScrollView

/** The place text (it opens the place search). */
val FragmentBaseCreateScoreBinding.locationField: View
    get() = scoreLocationPlace

/** The picked place. */
val CreateScoreViewModel.formDetailsState: MutableLiveData<FormDetails>
    get() = location

/** The picked section (what the section card shows and a new score is saved under). */
@Suppress("UNCHECKED_CAST")
val CreateScoreViewModel.pickedSection: MutableLiveData<SelectionElement?>
    get() = selectedSectionState as MutableLiveData<SelectionElement?>

/** The sections the section picker lists (the athletics organization's filters). */
@Suppress("UNCHECKED_CAST")
val CreateScoreViewModel.selectionElements: List<SelectionElement>
    get() = filterItems as List<SelectionElement>
