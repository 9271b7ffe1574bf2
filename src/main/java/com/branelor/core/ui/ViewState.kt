/*
 * Immutable screen state holding loading and error flags and a button-label string resource, idle
 * with no error by default.
 */
package com.branelor.core.ui

import androidx.annotation.Keep

@Keep
data class ViewState(val isLoading: Boolean = false, val label: Int = R.string.button_gotcha, val isError: Boolean = false)
