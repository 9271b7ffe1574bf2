package app.privonia

/** Emitted by RefreshStateCollector once the staff room data has been cleared (logout). */
object PrivoNiaReset
