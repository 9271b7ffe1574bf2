package com.branelor.pbis.behavior.ui.editincentives

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.CommonUtils
import androidx.lifecycle.viewModelScope
import app.databinding.FormEditBaseBinding
import app.dispatch.AddEditIncentivesViewModel
import app.dispatch.AddIncentive
import app.dispatch.EditIncentive
import app.dispatch.EditIncentiveAction
import app.dispatch.ShowEditIncentive
import app.dispatch.ShowErrorMessage
import app.dispatch.ShowStatusDialog
import app.dispatch.ShowSuccessMessage
import app.dispatch.ScreenAction
import app.dispatch.ScreenEvent
import app.ui.dialog.BaseViewModel
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import com.google.android.material.textfield.TextInputEditText
import dialog.DialogHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import pbis.icons.IconItem

/**
 * The add/edit incentive form's state as AddEditIncentivesFormFragment reads it: the form shows an
 * incentive (Idle), is saving it (Loading), saved it (Success) or could not (Error).
 */
sealed class IncentiveFormState {
    /** The form shows [incentiveUI] with its icon at [photoUrl] ("" for none); saving is allowed. */
    data class Idle(val addButtonEnabled: Boolean, val incentiveUI: PbisIncentiveUI, val photoUrl: String) : IncentiveFormState()

    object Loading : IncentiveFormState()

    data class Success(val incentiveUI: PbisIncentiveUI, val photoUrl: String) : IncentiveFormState()

    object Error : IncentiveFormState()
}

/*
 * AddEditIncentivesViewModel by the names the form reads it with: its state is the view model's own
 * form state (AddIncentive, EditIncentive) and its effects (the save's outcome, a new icon); its
 * buttons send the view model's intents as IncentiveFormStateHandler wires them.
 */

/** The form shows [incentive]; it can be saved once it has a name. */
private fun idle(incentive: PbisIncentiveUI) = IncentiveFormState.Idle(incentive.name.isNotBlank(), incentive, incentive.icon)

/** The typed name changed (onNameChanged), so whether the form can be saved may have changed. */
internal object NameChanged : ScreenAction

/** A save started (onSaveButtonPressed): the form is saving until the save's outcome. */
internal object Saving : ScreenAction

/**
 * The form's state from the view model's form state and its effects (IncentiveEffectHandler shows a
 * stepped value and a new icon): a typed name shows the incentive again when it makes the form
 * savable or no longer so.
 */
internal val AddEditIncentivesViewModel.state: Flow<IncentiveFormState>
    get() = merge(
        output.mapNotNull { form ->
            when (form) {
                is AddIncentive -> idle(form.incentive)
                is EditIncentive -> idle(form.incentive)
                else -> null
            }
        },
        channelFlow.mapNotNull { effect ->
            when (effect) {
                Saving -> IncentiveFormState.Loading
                is ShowSuccessMessage -> IncentiveFormState.Success(selectedIncentive, selectedIncentive.icon)
                is ShowErrorMessage -> IncentiveFormState.Error
                else -> null
            }
        },
        channelFlow.filterIsInstance<NameChanged>().map { selectedIncentive.name.isNotBlank() }
            .distinctUntilChanged().map { idle(selectedIncentive) },
    )

/** Whether the form is saving: from the save's start until its outcome. */
internal val AddEditIncentivesViewModel.loading: Flow<Boolean>
    get() = channelFlow.mapNotNull { effect ->
        when (effect) {
            Saving -> true
            is ShowSuccessMessage, is ShowErrorMessage -> false
            else -> null
        }
    }

/**
 * Saves the form's incentive: a new one (empty id) is created (EditIncentiveAction), an existing one
 * updated (ShowEditIncentive), as IncentiveFormStateHandler's save buttons send them.
 */
internal fun AddEditIncentivesViewModel.onSaveButtonPressed() {
    val incentive = selectedIncentive
    viewModelScope.launch {
        channel.emit(Saving)
        onEvent(if (incentive.id.isEmpty()) EditIncentiveAction(incentive) else ShowEditIncentive(incentive))
    }
}

/** Leaves the form (the back navigation of IncentiveFormClickListener's options 0 and 4). */
internal fun BaseViewModel.onCancelButtonPressed() = navigateBack()

/**
 * Opens the icons library, which hands the chosen icon back as the "selectedIcon" result: the view model's back intent
 * (IncentiveFormClickListener's option 1), whose HideLoading IncentiveEffectHandler answers by opening it.
 */
internal fun AddEditIncentivesViewModel.onIconButtonPressed() = onEvent(ScreenEvent.backEvent)

/** The icon the library handed back (under "icon") becomes the incentive's icon (ShowStatusDialog). */
internal fun AddEditIncentivesViewModel.onIconSelected(bundle: Bundle) =
    onEvent(ShowStatusDialog(DialogHolder(BundleCompat.getParcelable(bundle, "icon", IconItem::class.java)?.url)))

/** The name typed in the form becomes the incentive's name. */
internal fun AddEditIncentivesViewModel.onNameChanged(incentive: PbisIncentiveUI, name: String) {
    incentive.name = name
    viewModelScope.launch { channel.emit(NameChanged) }
}

/** The value typed in the form becomes the incentive's value (0 while the field holds no number). */
internal fun AddEditIncentivesViewModel.onValueChanged(value: String) {
    selectedIncentive.value = value.trim().toIntOrNull() ?: 0
}

/** Marks a form field's label as required (a trailing asterisk). */
internal fun CommonUtils.markAsRequired(label: TextView) {
    label.text = SpannableStringBuilder(label.text).append(" *")
}

/*
 * The form's views by the names the fragment reads them with, over FormEditBaseBinding's: the name
 * field and its label, the value's label, the icon's label (the binding's fourth label), the icon
 * (tapped to pick another) and the saving indicator.
 */
internal val FormEditBaseBinding.etPointTitle: TextInputEditText get() = nameInput
internal val FormEditBaseBinding.tvPointTitle: TextView get() = nameLabel
internal val FormEditBaseBinding.tvPointValue: TextView get() = descriptionLabel
internal val FormEditBaseBinding.tvPointIcon: TextView get() = errorLabel
internal val FormEditBaseBinding.iconButton: View get() = photoImage
internal val FormEditBaseBinding.loader: View get() = ViewCompat.requireViewById(root, R.id.incentive_form_loader)

/** The value's step buttons: one down (found by its tag) and one up (the binding's next button). */
internal val FormEditBaseBinding.decreaseButton: View get() = root.findViewWithTag("incentive_form_decrease")
internal val FormEditBaseBinding.increaseButton: View get() = nextButton
