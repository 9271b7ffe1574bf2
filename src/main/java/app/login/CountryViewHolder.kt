/*
 * Looks up the title, icon and check views of one country row once, so the adapter can reuse them.
 * A missing view or a view of the wrong type makes the cast throw.
 */
package app.login

import android.view.View
import android.widget.ImageView
import android.widget.TextView

internal class CountryViewHolder(view: View) {
    val iconView: ImageView
    val checkView: ImageView
    val titleView: TextView

    init {
        titleView = view.findViewById<View>(R.id.country_title) as TextView
        iconView = view.findViewById<View>(R.id.country_icon) as ImageView
        checkView = view.findViewById<View>(R.id.country_check_view) as ImageView
        // Only type-checked here; it is not kept by the holder.
        val checkViewWithMargins = view.findViewById<View>(R.id.country_check_view_with_margins) as ImageView
    }
}
