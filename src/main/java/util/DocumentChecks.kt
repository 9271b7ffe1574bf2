package util

/** A folder id waiting to be opened: zero stands for none. */
fun Long.hasValue(): Boolean = this != 0L

/** A breadcrumb trail at the top level: only the room's root folder in it. */
fun List<*>.isTopLevel(): Boolean = size == 1
