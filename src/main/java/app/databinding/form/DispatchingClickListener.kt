package app.databinding.form

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y0_2
import app.recipients.SelectionElementWithLong
import app.recipients.SelectionElementWithUUID
import app.scores.create.collectScoreUiState
import com.branelor.thrillshare.R
import com.branelor.thrillshare.scores.create.ui.CreateScoreFragment
import com.branelor.thrillshare.scores.create.ui.openCustomPlacePicker
import kotlinx.coroutines.launch

/**
 * The score form's clicks (FormScreenBinding): kind 18 of the R8-merged
 * app.ui.clicks.DispatchingClickListener alone, on this build's CreateScoreViewModel and
 * CreateScoreFragment. [selector] is the binding's callback id: 1 the toolbar's navigation and 6 the
 * cancel button (the form's back, which asks before dropping edits), 2-4 the score type radios (the
 * form's texts are cleared; 2 versus, 3 versus with score lines, 4 score lines only), 5 the place
 * (the place search), 7 save. Without a view model nothing happens.
 */
class DispatchingClickListener(private val selector: Int, private val kind: Int, private val target: FormScreenBinding) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val formViewModel = target.viewModel ?: return
        when (selector) {
            1, 6 -> FragmentManager.findFragment<CreateScoreFragment>(view).handleBackPress()
            2, 3, 4 -> {
                formViewModel.resetFormFields()
                formViewModel.isVersus.value = selector == 2
                formViewModel.isVersusWithLines.value = selector == 3
                formViewModel.isMultiLineScore.value = selector == 4
            }
            5 -> FragmentManager.findFragment<CreateScoreFragment>(view).openCustomPlacePicker()
            7 -> {
                // Every check runs so each field shows its own error: the date and the time always,
                // the teams for the versus types, the title for score lines only.
                var pass = !(!formViewModel.seventhField.validate() or !formViewModel.sixthField.validate())
                val startText = formViewModel.firstField
                val endText = formViewModel.fourthField
                if (formViewModel.isVersus.value == true && (!startText.validate() or !endText.validate())) {
                    pass = false
                }
                if (formViewModel.isVersusWithLines.value == true && (!startText.validate() or !endText.validate())) {
                    pass = false
                }
                if (formViewModel.isMultiLineScore.value == true && !formViewModel.thirdField.validate()) {
                    pass = false
                }
                // A new score needs its section.
                if ((formViewModel.scoreId.value ?: 0L) == 0L) {
                    val orgId = when (val selection = formViewModel.selectedSection.value) {
                        is SelectionElementWithLong -> selection.id
                        is SelectionElementWithUUID -> selection.id
                        else -> null
                    }
                    if (orgId == null) {
                        y0_2.z0(view, R.string.score_section_required, true, 12)
                        pass = false
                    }
                }
                // A single athletics organization is picked automatically.
                val athletics = formViewModel.organizationsRepository.athleticsView.value as List<*>
                if (athletics.size == 1) {
                    formViewModel.selectedOrganizationState.value = athletics.first()
                }
                if (formViewModel.selectedOrganizationView.value == null) {
                    y0_2.z0(view, R.string.score_organization_required, true, 12)
                } else if (pass) {
                    // Empty score lines are dropped before the save reads the form.
                    formViewModel.filterEmptyItems()
                    formViewModel.viewModelScope.launch { formViewModel.collectScoreUiState() }
                }
            }
        }
    }
}
