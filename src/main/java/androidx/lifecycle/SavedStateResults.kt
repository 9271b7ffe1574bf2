package androidx.lifecycle

import androidx.fragment.app.Fragment

/** Observes the result a following screen hands back under [key]. */
fun <T> observeSavedStateResult(fragment: Fragment, key: String, onResult: (T) -> Unit) {
    y0_2.i0(fragment, key, onResult)
}
