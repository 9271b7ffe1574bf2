package com.branelor.thrillshare.submissions.list

import android.widget.TextView
import app.submissions.binding.SubmissionsListBinding

/** The submissions list's empty-state text (the tab's label when its filter leaves no rows). */
val SubmissionsListBinding.emptyStateText: TextView
    get() = emptyText
