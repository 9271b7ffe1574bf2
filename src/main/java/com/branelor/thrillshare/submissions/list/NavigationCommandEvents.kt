package com.branelor.thrillshare.submissions.list

import app.ui.dialog.NavigationCommand

/**
 * The name the graded-assignment screen uses for taking a one-shot event's value: the same
 * [NavigationCommand.consume] (the value the first time, null once it has been taken).
 */
fun NavigationCommand.getContentIfNotHandled(): Any? = consume()
