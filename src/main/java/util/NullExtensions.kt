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

/** True when the text is neither null nor empty. */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** True when the collection is neither null nor empty. */
fun Collection<*>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** True when the value is neither null nor 0. */
fun Int?.isNotNullOrZero(): Boolean = this != null && this != 0

/** A count is "not empty" when it is neither null nor 0 (ActivityHandler 4 reads a badge's count so). */
fun Int?.isNotNullOrEmpty(): Boolean = isNotNullOrZero()

/** True when the value is null or 0. */
fun Int?.isNullOrZero(): Boolean = this == null || this == 0

/** True when the value is not 0. */
fun Int.isNotZero(): Boolean = this != 0
