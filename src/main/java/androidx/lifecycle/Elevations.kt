package androidx.lifecycle

/**
 * dp in pixels as a Float, for view properties such as elevation (the create-post screen raises a
 * card by 14dp): y0_2.u's whole-pixel value.
 */
fun u(dp: Int): Float = y0_2.u(dp).toFloat()
