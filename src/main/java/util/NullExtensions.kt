package util

/** A null Boolean counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** A null Long counts as 0. */
fun Long?.orZero(): Long = this ?: 0L

/** A null Int counts as 0. */
fun Int?.orZero(): Int = this ?: 0

/** True when the value is null or 0. */
fun Long?.isNullOrZero(): Boolean = this == null || this == 0L

/** True when the text holds at least one non-whitespace character. */
fun String.hasText(): Boolean = isNotBlank()
