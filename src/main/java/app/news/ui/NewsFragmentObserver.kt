/*
 * Reacts to values observed by the news list screen, chosen by kind: an organization selection, a
 * filter list, an action result state, a post type shown as a tab or set in the view model, and
 * for any other kind a forced reload of the adapter. Kinds 3 and 4 share handlePostType, which
 * branches on kind again. Each value is cast to the type its kind expects.
 */
package app.news.ui

import android.widget.Toast
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.news.PostType
import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import app.recipients.SelectionElements
import com.branelor.thrillshare.news.list.NewsFragment

/**
 * Observers of [NewsFragment].
 */
internal class NewsFragmentObserver(
    private val fragment: NewsFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as SelectionElement

                with(it) {
                    // Only a SelectionElementWithLong carries an id to select, but every selection
                    // still refreshes the adapter.
                    if (this is SelectionElementWithLong) {
                        fragment.viewModel.selectOrganization(this.id)
                    }
                }

                fragment.adapter.refresh()
            }
            1 -> {
                val it = value as List<SelectionElement>

                // The filter is set when the list holds at least one id-bearing element or is
                // empty; for example, an empty list sets an empty filter, while a non-empty list
                // with no SelectionElementWithLong leaves the filter unchanged.
                if (it.any { it is SelectionElementWithLong } || it.isEmpty()) {
                    fragment.viewModel.setFilterList(it.filterIsInstance<SelectionElementWithLong>().map { it.id })
                }
            }
            2 -> {
                val it = value as UiState
                // The payload is read as an Int whatever the state is
                val data = it.data as Int?

                when (it) {
                    is SuccessState -> {
                        // A success state shows its message and reloads the list; a
                        // ResourceErrorState only shows its message, and any other state does
                        // nothing.
                        Toast.makeText(
                            fragment.context,
                            fragment.getString(it.stringRes),
                            Toast.LENGTH_LONG
                        ).show()

                        fragment.adapter.refresh()
                    }
                    is ResourceErrorState -> {
                        Toast.makeText(
                            fragment.context,
                            fragment.getString(it.stringRes),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            3 -> {
                handlePostType(value as PostType?)
            }
            4 -> {
                handlePostType(value as PostType?)
            }
            else -> {
                fragment.adapter.refresh()
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }

    private fun handlePostType(value: PostType?) {
        // Kind 3 selects the tab at position 0 to 3 for the post type; null or any other value
        // selects the first tab.
        if (kind == 3) {
            val tabLayout = fragment.binding.tabs

            when (value) {
                PostType.POSTED -> {
                    tabLayout.getTabAt(0)?.select()
                }
                PostType.SCHEDULED -> {
                    tabLayout.getTabAt(1)?.select()
                }
                PostType.PENDING -> {
                    tabLayout.getTabAt(2)?.select()
                }
                PostType.ARCHIVED -> {
                    tabLayout.getTabAt(3)?.select()
                }
                else -> {
                    tabLayout.getTabAt(0)?.select()
                }
            }
        } else {
            // Kind 4 sets the view model's post type by name; ORGANIZATION maps to "Posted", and
            // null or any other value leaves it unchanged.
            when (value) {
                PostType.POSTED -> {
                    fragment.viewModel.setPostType("Posted")
                }
                PostType.SCHEDULED -> {
                    fragment.viewModel.setPostType("Scheduled")
                }
                PostType.PENDING -> {
                    fragment.viewModel.setPostType("Pending")
                }
                PostType.ARCHIVED -> {
                    fragment.viewModel.setPostType("Archived")
                }
                PostType.ORGANIZATION -> {
                    fragment.viewModel.setPostType("Posted")
                }
                else -> {}
            }
        }
    }
}
