/*
 * Shows a fixed number of rows inflated from one layout and binds no data to them. When
 * keepAnimation is false, binding stops animations on PlaceHolderView views that are direct
 * children of each row; nested ones are left untouched.
 */
package app.ui.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.branelor.core.ui.customviews.PlaceHolderView

class PlaceholderAdapter(@LayoutRes private val layoutId: Int, private val itemCount: Int, private val keepAnimation: Boolean) : RecyclerView.Adapter<FormResponsesLoadLambda>() {
    override fun onBindViewHolder(holder: FormResponsesLoadLambda, position: Int) {
        if (keepAnimation == false) {
            // Any exception while clearing is printed and swallowed, so a bind never fails.
            try {
                if (holder.itemView is ViewGroup) {
                    val vG = holder.itemView as ViewGroup
                    for (index in 0 until vG.childCount) vG.getChildAt(index).let {
                        if (it is PlaceHolderView) it.clearAnimation()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LayoutInflater.from(parent.context).inflate(layoutId, parent, false).let(::FormResponsesLoadLambda)

    override fun getItemCount() = itemCount
}
