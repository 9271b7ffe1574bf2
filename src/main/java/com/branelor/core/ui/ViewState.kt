package com.branelor.core.ui

/**
 * A screen's state: whether it is loading, the string resource of its message (0 for none) and
 * whether that message is an error.
 */
data class ViewState(
    val isLoading: Boolean = false,
    val label: Int = 0,
    val isError: Boolean = false
)
