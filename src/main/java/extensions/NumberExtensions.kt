package extensions

/** True when the value is present and greater than 0; a null value counts as not positive. */
fun Int?.isPositive(): Boolean = this != null && this > 0
