package event

/** A value to be handled once, with its handled flag: the app's NavigationCommand. */
typealias SingleEvent = app.ui.dialog.NavigationCommand
