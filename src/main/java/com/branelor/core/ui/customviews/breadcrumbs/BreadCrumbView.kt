/*
 * A horizontal breadcrumb bar. This FrameLayout builds a full-size horizontal RecyclerView whose
 * BreadCrumbAdapter wraps this view, then copies the separator, text colour and title from XML
 * attributes into that adapter. setBreadCrumbList diffs the new list against the adapter's items,
 * swaps the list in, and scrolls to the last crumb half a second later. setListener stores the
 * listener only while the adapter is a BreadCrumbAdapter.
 */
package com.branelor.core.ui.customviews.breadcrumbs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.breadcrumbs.BreadCrumb
import ui.breadcrumbs.BreadCrumbAdapter
import ui.breadcrumbs.BreadCrumbDiffCallback
import ui.breadcrumbs.BreadCrumbListener
import ui.breadcrumbs.BreadCrumbViewWrapper
import com.branelor.core.ui.R
import util.orZero
import app.ui.dialog.AttrIds

class BreadCrumbView(context: Context, attrs: AttributeSet?)
	:FrameLayout(context, attrs, 0) {

	var recyclerView: RecyclerView? = null
	@JvmField
	var listener: BreadCrumbListener? = null

	init {
		// This is always true during construction, since the field starts as null.
		if(recyclerView == null) {
			val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			params.width = ViewGroup.LayoutParams.MATCH_PARENT
			recyclerView = RecyclerView(context, null)
			recyclerView!!.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
			recyclerView?.setAdapter(BreadCrumbAdapter(BreadCrumbViewWrapper(this)))
			addView(recyclerView, params)
		}

		attrs?.let {
			// Indices 0, 1 and 2 are positions in AttrIds.ATTRS_C, read here as text colour,
			// separator and title.
			val attrs = context.obtainStyledAttributes(it, AttrIds.ATTRS_C, 0, 0)
			val separator = attrs.getString(1)
			val textColor = attrs.getInt(0, R.color.black)
			val title = attrs.getString(2)
			attrs.recycle()

			if(recyclerView!=null)
			if(recyclerView?.adapter is BreadCrumbAdapter) {
				var adapter = (recyclerView?.adapter as BreadCrumbAdapter)
				// If the separator attribute is missing, it falls back to "/".
				adapter.separator = separator?:"/"
				adapter.notifyDataSetChanged()
				adapter.currentTitle = title
				adapter.notifyDataSetChanged()
				adapter.textColor = textColor
				adapter.notifyDataSetChanged()
			}
		}
	}

	fun setBreadCrumbList(list: List<BreadCrumb>) {
		if(recyclerView!=null)
			if(recyclerView?.adapter is BreadCrumbAdapter) {
				var adapter = (recyclerView?.adapter as BreadCrumbAdapter)
				// The diff is computed before items is replaced, so the callback compares the
				// adapter's old contents with list.
				val result = DiffUtil.calculateDiff(BreadCrumbDiffCallback(adapter, list))
				adapter.items = list
				result.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
				adapter.notifyDataSetChanged()
				// Only lists with two or more crumbs scroll. With 5 crumbs the target is position
				// 4, and orZero turns a null count into position 0.
				if((recyclerView?.adapter as BreadCrumbAdapter).itemCount > 1)
					recyclerView?.let { view -> postDelayed({ view.smoothScrollToPosition((view.adapter?.itemCount?.minus(1)).orZero()) }, 500) }
			}
	}

	fun setListener(listener: BreadCrumbListener) {
		if(recyclerView!=null)
			if(recyclerView?.adapter is BreadCrumbAdapter) {
				this.listener = listener
			}
	}
}
