package extensions

/** True when the collection holds exactly one element (the create-post callback's single-channel checks). */
fun Collection<*>.isSingleItem(): Boolean = size == 1
