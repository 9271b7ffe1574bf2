package app.common

/**
 * True when the list holds no items.
 */
fun isEmptyList(list: List<*>): Boolean = list.isEmpty()

/**
 * Ids are positive; -1 (nothing selected) and other non-positive values are not valid ids.
 */
fun isValidId(id: Long): Boolean = id > 0
