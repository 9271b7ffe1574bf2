package app.extensions

/**
 * Extension form of [app.common.isValidId]: ids are positive.
 */
fun Long.isValidId(): Boolean = app.common.isValidId(this)
