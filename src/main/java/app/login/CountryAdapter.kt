/*
 * Spinner adapter over a list of CountryInfo entries. Each row is built from a CountryViewHolder
 * kept in the view's tag and shows the country's name and a flag drawable looked up by name.
 * Dropdown rows also show a check image for selectedPosition only; the caller keeps that field in
 * step with the spinner.
 */
package app.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.core.content.ContextCompat

class CountryAdapter(context: Context, countries: ArrayList<CountryInfo>) : BaseAdapter() {
    private val countries: List<CountryInfo> = countries

    /** The form the login screen builds it in, from the mapped role list. */
    constructor(context: Context, countries: List<CountryInfo>) : this(context, ArrayList(countries))
    /**
     * Set to -1, which matches no position, so no dropdown row shows the check until the caller
     * sets it.
     */
    var selectedPosition: Int = -1

    override fun getCount(): Int {
        // Reports one fewer than the list holds. With 4 countries the count is 3 and positions 0
        // to 2 are offered; an empty list gives -1.
        return countries.size - 1
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // BaseAdapter builds dropdown rows through getView. Passing null instead of convertView
        // makes each dropdown row a fresh inflation, so the check visibility set below is never
        // carried over from a recycled row.
        val dropDownView = super.getDropDownView(position, null, parent)
        val viewWithMargins = dropDownView.findViewById<ImageView?>(R.id.country_check_view_with_margins)
        if (position == selectedPosition) {
            viewWithMargins?.visibility = View.VISIBLE
        } else {
            viewWithMargins?.visibility = View.INVISIBLE
        }
        return dropDownView
    }

    override fun getItem(position: Int): Any {
        return countries[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: CountryViewHolder

        // Rows are recycled through the holder in the view's tag. A recycled row keeps any
        // background and check visibility it got when it was inflated, and only the text and flag
        // are refreshed.
        val currentView = if (convertView == null) {
            val view = layoutInflater.inflate(R.layout.item_country, parent, false)
            val holder = CountryViewHolder(view)
            // The rounded background and visible check are applied only when the row is inflated
            // for the list's last index.
            if (position == countries.size - 1) {
                val drawable = ContextCompat.getDrawable(parent.context, R.drawable.bottom_rounded_primary)
                view.background = drawable
                holder.checkView.visibility = View.VISIBLE
            }
            view.tag = holder
            viewHolder = holder
            view
        } else {
            val holder = convertView.tag as CountryViewHolder
            viewHolder = holder
            convertView
        }

        val countryInfo = countries[position]
        viewHolder.titleView.text = countryInfo.countryName
        // The flag is resolved by drawable name at run time. An unknown name yields 0, and
        // setBackgroundResource(0) leaves the icon with no background.
        val flagResId = parent.context.resources.getIdentifier(
            countryInfo.countryFlag,
            "drawable",
            parent.context.packageName
        )
        viewHolder.iconView.setBackgroundResource(flagResId)

        return currentView
    }
}
