package com.branelor.pbis.behavior.ui.studentdetails

import app.pbis.studentlist.StudentViewModel
import app.pbis.studentlist.ViewState2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The details toolbar's title: the loaded student's name, empty while no student is loaded. */
internal val StudentViewModel.studentName: Flow<String>
    get() = output.map { (it as ViewState2).student?.name ?: "" }
