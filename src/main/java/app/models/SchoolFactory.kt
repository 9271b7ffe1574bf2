package app.models

/**
 * Builds a [School] from Kotlin as `School()`: every bit of the mask is set, so each field takes
 * its default (id -1, empty strings and lists, limits 9999, the device time zone).
 */
fun School(): School = School(0L, "", "", "", emptyList<Any>(), 0, 0, null, 0, null, null, null, false, false, null, 131071)
