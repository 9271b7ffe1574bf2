package com.branelor.thrillshare.scores.list

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.y0_2
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Runs onResult with each value another screen hands back under key through the navigation back
 * stack (y0_2.i0, the shared navigation-result helper). The value comes as the list's view is made
 * again, before its new adapter shows anything: it shows the empty list first, then the view model's
 * cached pages, and a refresh before those show is lost (no pager behind the adapter yet), so the
 * value is handed on once both have shown.
 */
fun <T> ScoresFragment.handleResult(key: String, onResult: (T) -> Unit) {
    y0_2.i0<T>(this, key) { value ->
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.onPagesUpdatedFlow.take(2).collect()
            onResult(value)
        }
    }
}
