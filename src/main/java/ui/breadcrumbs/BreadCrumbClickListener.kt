/*
 * Handles a click on one breadcrumb: the crumb at the holder's position is looked up in the
 * breadcrumb adapter, and the documents view model opens the loaded folder whose id equals the
 * crumb's Long tag. The adapter's trail is then cut so it ends at that crumb. Nothing happens
 * unless the holder is bound, a click listener is set and the recycler's adapter is a
 * BreadCrumbAdapter.
 */
package ui.breadcrumbs

import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.documents.flow.DocumentsFragmentAdapter
import util.Extensions

/**
 * A bread crumb's click (the kind 14 case of the merged TaggedClickListener): the documents screen
 * opens the folder of the clicked crumb, and the trail is cut back to that crumb.
 */
class BreadCrumbClickListener(@JvmField val holder: BreadCrumbViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        // An unbound holder reports NO_POSITION, so the click is dropped.
        if (!Extensions.isValidPosition(position)) return
        val context = holder.listener.view
        context.listener?.let { callback ->
            if (context.recyclerView?.adapter is BreadCrumbAdapter) {
                val adapter = context.recyclerView?.adapter as BreadCrumbAdapter
                val index = Extensions.orZero(position.takeIf { Extensions.isValidPosition(it) })
                adapter.items?.getOrNull(index)?.let { breadcrumbItem ->
                    callback as DocumentsFragmentAdapter
                    callback.fragment.getDocumentsViewModel().folders.value.firstOrNull {
                        // A crumb whose tag is not a Long matches no folder, so no folder opens.
                        breadcrumbItem.tag is Long && it.folderId == breadcrumbItem.tag as Long
                    }?.let { folder ->
                        callback.fragment.getDocumentsViewModel().openFolder(folder)
                    }
                }

                if (context.recyclerView?.adapter is BreadCrumbAdapter) {
                    val breadCrumbAdapter = context.recyclerView?.adapter as BreadCrumbAdapter
                    breadCrumbAdapter.items?.let { items ->
                        try {
                            // Clicking position 2 of five crumbs keeps items 0 to 2, so the
                            // clicked crumb becomes the last one; a position past the list's end
                            // throws, and the trail stays as it was.
                            val list = items.subList(0, position + 1)
                            val diffResult = DiffUtil.calculateDiff(BreadCrumbDiffCallback(breadCrumbAdapter, list))
                            breadCrumbAdapter.items = list
                            diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(breadCrumbAdapter))
                            breadCrumbAdapter.notifyDataSetChanged()
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
