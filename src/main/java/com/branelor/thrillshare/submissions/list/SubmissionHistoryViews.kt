package com.branelor.thrillshare.submissions.list

import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.branelor.thrillshare.R

/** The history's pull-to-refresh layout (its binding holds only the toolbar and the list). */
val SubmissionHistoryFragment.swipeRefreshLayout: SwipeRefreshLayout
    get() = ViewCompat.requireViewById(binding.root, R.id.swipeRefreshLayout)
