package app.pbis.studentlist

// The student screens' Kotlin coroutines name the Java effect and status classes otherwise; each
// name below is the class the Java collectors check, under the coroutines' name.

/** A message res shown as a plain snackbar (StudentViewDetailsCollector: CountEvent, isError false). */
typealias SuccessMessageEvent = CountEvent

/** A message res shown as an error snackbar (StudentViewDetailsCollector: PositionEvent, isError true). */
typealias ErrorMessageEvent = PositionEvent

/** Work in progress with a message res (StudentViewDetailsCollector: CodeViewStatus shows the progress text). */
typealias ProcessingStatus = CodeViewStatus

/** A log entry's action at a list position for a student (StudentActionLambda's logAction; the view model's LogActionEffect). */
typealias StudentAction = LogActionEffect
