package com.branelor.events.create.ui

import app.ui.composemessage.ComposeFormBinding
import eventcreate.CreateEventFragmentArgs
import eventcreate.CreateEventViewModel

/**
 * The create event form's view model variable (CreateEventFragment.bindViewModel): the binding
 * keeps it in mViewModel and binds again.
 */
var ComposeFormBinding.viewModel: CreateEventViewModel?
    get() = mViewModel
    set(value) {
        mViewModel = value
        invalidateAll()
    }

/**
 * A tap on one of the form's date fields or its title field (CreateEventFragment.setupViews): the range picker
 * opens, as CreateEventFormHandler's picker branch opens it. The event being edited (navArgs.event)
 * has already filled the picker's selection in setupViews.
 */
@Suppress("UNUSED_PARAMETER")
fun CreateEventFragment.handleCreateEventFragmentEvent(navArgs: CreateEventFragmentArgs) {
    datePicker.show(childFragmentManager, datePicker.toString())
}
