package app.classroom.stream

/** A stream row under the announcement detail's name. */
typealias StreamUI = StreamItemUi
