/*
 * Updates the bottom menu's section bar from data whose type depends on kind. Kind 0 shows or
 * hides one section's badge count. Kind 1 builds the sections from the menu models. Any other kind
 * selects a section by its Long id.
 */
package app.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding5.BadgeBinding
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.menu.BottomMenuFragment

class MenuUpdateFunction(private val fragment: BottomMenuFragment, private val kind: Int) :
    Function1<Any, Unit> {

    override fun invoke(data: Any) {
        when(kind){

            0 -> {
                // The cast is unchecked, so data of the wrong type throws here.
                data as ChannelListItem
                // A badge whose id matches nothing is ignored.
                fragment.binding.sectionsMenu.sectionItems.find { c -> c?.badgeId == data?.id }?.also { c ->
                    val v = c.badgeView
                    v?.let { b ->
                        if(data.count > 0) {
                            b.visibility = View.VISIBLE
                            b.text = "${data.count}"
                        } else b.visibility = View.GONE
                    }
                }
            }

            1 -> {
                // Later calls never rebuild the sections, so names, icons and counts only come
                // from this first list.
                data as List<ClassSectionMenuUI>

                // Sections are only built once, while the menu is still empty
                if(fragment.binding.sectionsMenu.sectionItems.isEmpty()){

                    fragment.binding.sectionsMenu.setSections(data.map { m ->
                        val id = m.id
                        val sectionBinding = BadgeBinding.inflate(LayoutInflater.from(fragment.context),fragment.binding.sectionsMenu,false).apply {
                            label = fragment.getString(m.name)
                            setIconRes(m.icon)
                            setBadgeCount(m.badgeCount)
                        }
                        val v = sectionBinding.menuSectionNotificationCountText
                        sectionBinding.root.layoutParams = ViewGroup.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT)
                        // With a badgeCount of 3, the spoken description is the section name
                        // followed by R.string.n_unread_messages formatted with 3. With 0, it is
                        // the name alone.
                        val desc = if (m.badgeCount > 0) "${fragment.getString(m.name)} ${fragment.getString(R.string.n_unread_messages, m.badgeCount)}" else fragment.getString(m.name)
                        sectionBinding.root.contentDescription = desc
                        BottomMenuSection(id, sectionBinding, v)

                    })

                }
            }

            else -> {
                // Any type other than Long throws here.
                data as Long
                fragment.binding.sectionsMenu.selectSection(data)
            }
        }


    }

}
