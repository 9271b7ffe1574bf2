package views

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ViewBindings

/** A pull on the layout runs the action, and the layout's indicator stops (ViewBindings.setOnRefreshAction). */
fun SwipeRefreshLayout.setOnRefreshAction(action: () -> Unit) = ViewBindings.setOnRefreshAction(this, action)
