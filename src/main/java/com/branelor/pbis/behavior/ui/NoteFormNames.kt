package com.branelor.pbis.behavior.ui

import app.databinding.FormToolbarBinding
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText

/** The note text field of form_toolbar (its only text field), by the name the note screen uses. */
internal val FormToolbarBinding.etNote: RequiredFieldTextInputEditText get() = inputField
