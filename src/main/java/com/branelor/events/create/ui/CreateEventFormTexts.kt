package com.branelor.events.create.ui

import app.ui.dialog.ObservableText

/** The text a form field holds (the create-event screen reads its start and end time this way). */
fun ObservableText.get(): String = text
