package app.announcement.create

import android.view.View
import app.brivonor.GroupUi
import app.groups.list.GroupViewHolder

/**
 * Click on a group row: hands the group's id, name and member count to the holder's callback.
 */
class GroupRowClickListener(
    val holder: GroupViewHolder,
    val group: GroupUi
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.groupClickListener.invoke(group.id, group.name, group.totalMembers)
    }
}
