package extensions

/** True when the count is present; a null count has no value. */
fun hasValue(value: Int?): Boolean = value != null

/** True only for a non-null true; a null flag counts as not enabled. */
fun isEnabled(value: Boolean?): Boolean = value == true
