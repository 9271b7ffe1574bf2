package com.branelor.thrillshare.scores.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.y0_2

/**
 * Runs onResult with each value another screen hands back under key through the navigation back
 * stack (y0_2.i0, the shared navigation-result helper).
 */
fun <T> Fragment.handleResult(key: String, onResult: (T) -> Unit) {
    y0_2.i0(this, key, onResult)
}
